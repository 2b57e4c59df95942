/*
 * Acts as the failure callback for a store purchase. It logs the error, records an analytics event
 * for failures the user did not cancel, and resumes the waiting coroutine with a left result. That
 * result separates a user cancellation from any other billing error.
 */
package app.purchase

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.onboarding.collect.ErrorResource
import app.ui2.getShortClassName
import billing.ErrorDuringBillingFlow
import billing.UserCancelledBilling
import com.revenuecat.purchases.PurchasesError
import either.EitherLeft
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class PurchaseErrorHandler(
    val purchaser: PurchaseFlow,
    val lifecycleOwner: ComponentActivity,
    val continuation: Continuation<either.Result<ErrorResource, Any>>,
    val paywallType: String?,
    val paywallId: String,

    ) :
    (PurchasesError, Boolean) -> Unit {
    override fun invoke(error: PurchasesError, userCancelled: Boolean) {
        Log.e(
            purchaser.getShortClassName(), "Error purchasing: $error, userCancelled: $userCancelled"
        )

        // Cancellations are not counted as unsuccessful purchases. The event is logged in a
        // coroutine launched on the activity's lifecycle scope, so logging does not hold up the
        // resume below.
        if (!userCancelled) {
            lifecycleOwner.lifecycleScope.launch {
                purchaser.eventLogger.logAnalyticsEvent(
                    "purchase_unsuccessful",
                    mapOf(
                        "paywall_type" to paywallType,
                        "paywall_id" to paywallId
                    )
                )
            }
        }
        continuation.resume(
            if (userCancelled) EitherLeft(UserCancelledBilling(error))
            else EitherLeft(ErrorDuringBillingFlow(error))
        )
    }
}
