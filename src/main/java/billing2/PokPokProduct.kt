package billing2

/**
 * A product the app can sell: a Google Play subscription offer (sku, base plan, offer) or an in-app
 * product, named by the Firebase offer id it was configured under.
 */
sealed class PokPokProduct {
    abstract val firebaseOfferId: String
    abstract val sku: String
    abstract val type: ProductType2

    /**
     * A subscription offer. The no-argument form is the empty placeholder that UI states start
     * with before products load.
     */
    data class Subscription(
        override val firebaseOfferId: String = "",
        override val sku: String = "",
        val basePlanId: String? = null,
        val offerId: String? = null,
        val tags: List<String> = emptyList(),
    ) : PokPokProduct() {
        override val type: ProductType2 get() = ProductType2.SUBSCRIPTION
    }

    data class InApp(
        override val firebaseOfferId: String,
        override val sku: String,
    ) : PokPokProduct() {
        override val type: ProductType2 get() = ProductType2.IN_APP_PURCHASE

        /** An in-app product is named by its Firebase offer id. */
        val name: String get() = firebaseOfferId
    }

    companion object
}

typealias PokPokSubscription = PokPokProduct.Subscription
typealias PokPokInApp = PokPokProduct.InApp
typealias InAppProduct = PokPokProduct.InApp
typealias Subscription = PokPokProduct.Subscription
typealias SubscriptionPlan = PokPokProduct.Subscription
typealias Product = PokPokProduct
typealias BillingProduct = PokPokProduct
