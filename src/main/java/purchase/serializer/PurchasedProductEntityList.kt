/*
 * Serializable holder for purchased product entities. The fixed serial name keeps the encoded type
 * name independent of this package, and an absent list decodes as empty.
 */
package purchase.serializer

import com.zenladex.data.purchase.purchased_product.local.entity.PurchasedProductLocalEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zenladex.data.purchase.purchased_product.local.entity.PurchasedProductEntityList")
data class PurchasedProductEntityList(
    val purchasedProductEntities: List<PurchasedProductLocalEntity> = emptyList(),
)
