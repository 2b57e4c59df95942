/*
 * Bundles the activity, product, paywall type and id, and promotion flag for one purchase.
 */
package paywall4

import androidx.activity.ComponentActivity
import billing2.InAppProduct

data class PaywallParams (
    val activity: ComponentActivity,
    val inAppProduct: InAppProduct,
    val paywallType: String?,
    val isPromotionOffer: Boolean,
    val paywallId: String,
)
