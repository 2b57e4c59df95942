package app.purchase.offers

/** A product as the store offers it through RevenueCat. */
sealed class RevenueCatProduct {
    abstract val sku: String
}

/** Kind of a store product. */
enum class RevenueCatProductType { SUBSCRIPTION, IN_APP_PURCHASE }

typealias RevenueCatInAppProduct = RevenueCatPokPokInApp
typealias RevenueCatSubscriptionProduct = RevenueCatPokPokSubscription
