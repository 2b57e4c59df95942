// Stand-in for the RevenueCat SDK's product and customer answers (com.revenuecat.purchases): the
// product list is read from the data file "billing-products.json" (stubs/billing-products.json, on the
// run-time class path as a resource); customers are unpaid unless a test sets StandInBilling.paid.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.GoogleSubscriptionOption
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.RecurrenceMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.util.Date

internal object StandInCatalog {
    /** Class-path resource holding the stand-in's products. */
    const val RESOURCE = "billing-products.json"

    /** Every product of the data file; a subscription gives one product per base plan. */
    val products: List<StoreProduct> by lazy { load() }

    private fun load(): List<StoreProduct> {
        val stream = StandInCatalog::class.java.classLoader?.getResourceAsStream(RESOURCE)
            ?: return emptyList()
        val root = stream.use { Json.parseToJsonElement(it.readBytes().decodeToString()) }.jsonObject
        return (root["products"] as? JsonArray ?: JsonArray(emptyList())).flatMap { element ->
            val product = element.jsonObject
            val productId = product.string("productId")!!
            val title = product.string("title") ?: productId
            val description = product.string("description") ?: ""
            when (product.string("type")) {
                "INAPP" -> listOf(
                    GoogleStoreProduct(
                        productId, null, ProductType.INAPP, price(product["price"]!!.jsonObject),
                        title, description, null, null, null,
                    )
                )
                else -> (product["basePlans"] as? JsonArray ?: JsonArray(emptyList())).map { planElement ->
                    val plan = planElement.jsonObject
                    val basePlanId = plan.string("basePlanId")!!
                    val period = Period.create(plan.string("period")!!)
                    val fullPrice = PricingPhase(period, RecurrenceMode.INFINITE_RECURRING, null, price(plan["price"]!!.jsonObject))
                    val baseOption = GoogleSubscriptionOption(productId, basePlanId, null, listOf(fullPrice), emptyList())
                    val offers = (plan["offers"] as? JsonArray ?: JsonArray(emptyList())).map { offerElement ->
                        offer(productId, basePlanId, fullPrice, offerElement.jsonObject)
                    }
                    val options = SubscriptionOptions(listOf(baseOption) + offers)
                    // The default option is the first offer with a free trial, else the base plan,
                    // while the SDK's defaultOption takes the longest free trial, else the
                    // cheapest intro offer, before the base plan.
                    GoogleStoreProduct(
                        productId, basePlanId, ProductType.SUBS, fullPrice.price, title, description,
                        period, options, options.freeTrial ?: baseOption,
                    )
                }
            }
        }
    }

    private fun offer(productId: String, basePlanId: String, fullPrice: PricingPhase, offer: JsonObject): SubscriptionOption {
        val phases = mutableListOf<PricingPhase>()
        offer.string("freeTrial")?.let { trial ->
            phases += PricingPhase(
                Period.create(trial), RecurrenceMode.NON_RECURRING, 1,
                Price("Free", 0L, fullPrice.price.currencyCode),
            )
        }
        (offer["introPrice"] as? JsonObject)?.let { intro ->
            phases += PricingPhase(
                Period.create(intro.string("period")!!), RecurrenceMode.FINITE_RECURRING,
                intro["cycles"]?.jsonPrimitive?.int ?: 1, price(intro["price"]!!.jsonObject),
            )
        }
        phases += fullPrice
        val tags = (offer["tags"] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()
        return GoogleSubscriptionOption(productId, basePlanId, offer.string("offerId"), phases, tags)
    }

    private fun price(price: JsonObject): Price =
        Price(price.string("formatted")!!, price["amountMicros"]!!.jsonPrimitive.long, price.string("currencyCode")!!)

    private fun JsonObject.string(key: String): String? = this[key]?.jsonPrimitive?.takeIf { it.isString }?.content

    /** Products whose product id (or "productId:basePlanId" id) is one of [ids]. */
    fun find(ids: List<String>): List<StoreProduct> =
        products.filter { product -> ids.any { it == product.id || it == (product as? GoogleStoreProduct)?.productId } }

    /** The customer as the service would answer: no entitlement, or one active entitlement when paid. */
    fun customerInfo(appUserId: String): CustomerInfo {
        val now = Date()
        val entitlements = if (!StandInBilling.paid) emptyMap() else {
            // A paid customer always gets one entitlement named pro, tied to the first
            // subscription product of the data file whatever was bought and expiring 30 days from
            // now, where the service reports the entitlements of the actual purchase.
            val product = products.firstOrNull { it.type == ProductType.SUBS } as? GoogleStoreProduct
            if (product == null) emptyMap() else mapOf(
                "pro" to EntitlementInfo(
                    identifier = "pro",
                    isActive = true,
                    willRenew = true,
                    periodType = PeriodType.NORMAL,
                    latestPurchaseDate = now,
                    originalPurchaseDate = now,
                    expirationDate = Date(now.time + 30L * 24 * 60 * 60 * 1000),
                    store = Store.PLAY_STORE,
                    productIdentifier = product.productId,
                    productPlanIdentifier = product.basePlanId,
                    isSandbox = true,
                    ownershipType = OwnershipType.PURCHASED,
                )
            )
        }
        return CustomerInfo(appUserId, EntitlementInfos(entitlements), now)
    }

    /**
     * Every transaction is typed SUBS, even for an in-app product, and carries the same fixed
     * purchase token, where a store gives each purchase its own.
     */
    fun transaction(params: PurchaseParams): StoreTransaction =
        StoreTransaction(null, listOf(params.productId), ProductType.SUBS, System.currentTimeMillis(), "stand-in-token")
}
