// Stand-in for the RevenueCat SDK purchase parameters (com.revenuecat.purchases.PurchaseParams).
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption

class PurchaseParams(builder: Builder) {
    val activity: Activity = builder.activity
    val productId: String = builder.productId
    val subscriptionOption: SubscriptionOption? = builder.subscriptionOption
    val storeProduct: StoreProduct? = builder.storeProduct
    val googleReplacementMode: GoogleReplacementMode = builder.googleReplacementMode

    class Builder private constructor(
        internal val activity: Activity,
        internal val productId: String,
        internal val subscriptionOption: SubscriptionOption?,
        internal val storeProduct: StoreProduct?,
    ) {
        internal var googleReplacementMode: GoogleReplacementMode = GoogleReplacementMode.WITHOUT_PRORATION

        constructor(activity: Activity, subscriptionOption: SubscriptionOption) :
            this(activity, (subscriptionOption as? com.revenuecat.purchases.models.GoogleSubscriptionOption)?.productId ?: subscriptionOption.id, subscriptionOption, null)

        constructor(activity: Activity, storeProduct: StoreProduct) :
            this(activity, storeProduct.id, storeProduct.defaultOption, storeProduct)

        fun googleReplacementMode(googleReplacementMode: GoogleReplacementMode): Builder =
            apply { this.googleReplacementMode = googleReplacementMode }

        fun build(): PurchaseParams = PurchaseParams(this)
    }
}
