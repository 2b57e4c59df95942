/*
 * Data holder for a product's sku, base plan, offer and type strings, all nullable and null by
 * default.
 */
package com.zenladex.data.purchase.product.entity

import kotlinx.serialization.Serializable
import purchaseproduct.PokPokProductEntitySerializer

@Serializable(with = PokPokProductEntitySerializer::class)
data class PokPokProductEntity(
    val sku: String? = null,
    val basePlanId: String? = null,
    val offerId: String? = null,
    val type: String? = null,
)
