// Stand-in for the RevenueCat SDK product models (com.revenuecat.purchases.models.StoreProduct,
// GoogleStoreProduct, SubscriptionOption, GoogleSubscriptionOption, SubscriptionOptions,
// StoreTransaction, GoogleReplacementMode): only the members the app reads.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType

interface StoreProduct {
    val id: String
    val type: ProductType
    val price: Price
    val title: String
    val description: String
    val period: Period?
    val subscriptionOptions: SubscriptionOptions?
    val defaultOption: SubscriptionOption?
}

interface SubscriptionOption {
    val id: String
    val pricingPhases: List<PricingPhase>
    val tags: List<String>

    val isBasePlan: Boolean get() = pricingPhases.size == 1
    val billingPeriod: Period? get() = pricingPhases.lastOrNull()?.billingPeriod
    val fullPricePhase: PricingPhase?
        get() = pricingPhases.lastOrNull { it.recurrenceMode == RecurrenceMode.INFINITE_RECURRING }

    /** The first phase before the full price that costs nothing. */
    val freePhase: PricingPhase?
        get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros == 0L }

    /** The first phase before the full price that costs something. */
    val introPhase: PricingPhase?
        get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros > 0L }
}

data class GoogleSubscriptionOption(
    val productId: String,
    val basePlanId: String,
    val offerId: String?,
    override val pricingPhases: List<PricingPhase>,
    override val tags: List<String>,
) : SubscriptionOption {
    override val id: String get() = if (offerId == null) basePlanId else "$basePlanId:$offerId"
}

class SubscriptionOptions(private val subscriptionOptions: List<SubscriptionOption>) :
    List<SubscriptionOption> by subscriptionOptions {
    val basePlan: SubscriptionOption? get() = firstOrNull { it.isBasePlan }
    val freeTrial: SubscriptionOption? get() = firstOrNull { it.freePhase != null }
    val introOffer: SubscriptionOption? get() = firstOrNull { it.introPhase != null }

    fun withTag(tag: String): List<SubscriptionOption> = filter { it.tags.contains(tag) }

    override fun toString(): String = subscriptionOptions.toString()
}

data class GoogleStoreProduct(
    val productId: String,
    val basePlanId: String?,
    override val type: ProductType,
    override val price: Price,
    override val title: String,
    override val description: String,
    override val period: Period?,
    override val subscriptionOptions: SubscriptionOptions?,
    override val defaultOption: SubscriptionOption?,
) : StoreProduct {
    /** Subscriptions are identified as "productId:basePlanId", in-app products by their id. */
    override val id: String get() = if (basePlanId == null) productId else "$productId:$basePlanId"
}

data class StoreTransaction(
    val orderId: String?,
    val productIds: List<String>,
    val type: ProductType,
    val purchaseTime: Long,
    val purchaseToken: String,
)

enum class GoogleReplacementMode { WITHOUT_PRORATION, WITH_TIME_PRORATION, CHARGE_FULL_PRICE, CHARGE_PRORATED_PRICE, DEFERRED }
