package app.paywall

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.dialog2.TermsDialog
import kotlinx.coroutines.launch

/**
 * 페이월 이벤트를 해석하여 결제 플로우를 시작하거나 약관 대화상자를 띄웁니다.
 */
class PaywallEventCollectorCoroutine(
    val fragment: PaywallFragment
) {
    /**
     * Each event is handled on its own, and a new collector object is created per event.
     */
    suspend fun onEvent(event: PaywallEvent) {
        when (event) {
            is BillingPurchaseRequest -> {
                // The host (MainActivity) is a ComponentActivity, as the billing flow needs, not an
                // AppCompatActivity. With no activity attached, the request is dropped without any callback.
                val currentActivity = fragment.activity as? ComponentActivity
                if (currentActivity != null) {
                    // The purchase runs in its own coroutine so event collection is not suspended
                    // while billing is in progress. It is cancelled together with the fragment's
                    // lifecycle scope.
                    fragment.lifecycleScope.launch {
                        PurchaseFlowLauncherCoroutine(fragment, currentActivity, event).run()
                    }
                }
            }

            ShowTermsDialog -> {
                val currentActivity = fragment.activity
                if (currentActivity != null) {
                    // The cast relies on provider kind 1 resolving TermsDialog.
                    val analytics = fragment.analyticsTrackerLazy.value as TermsDialog
                    analytics.showTermsDialog(
                        currentActivity,
                        fragment.getViewModel().callbacks.value.onTermsAccepted,
                        fragment.getViewModel().callbacks.value.onTermsDeclined
                    )
                }
            }
        }
    }
}
