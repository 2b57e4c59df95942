package app.onboarding.webview

import android.webkit.JavascriptInterface

/**
 * The `pokpok` JavaScript interface of a webview onboarding step: JsInjectingWebViewClient makes
 * each page button call the method of the same name, which runs the step's callback. Called from
 * page JavaScript on a WebView thread, not the main thread; the callbacks only launch work in the
 * step holder's scope.
 */
class JsBridge(
    val callbacks: OnboardingCallbacks,
) {
    /** continue-button. */
    @JavascriptInterface
    fun onContinueClick() {
        callbacks.onNextStepInvoked.invoke()
    }

    /** skip-button: leaves the step like its close. */
    @JavascriptInterface
    fun skipOnClick() {
        callbacks.onCloseClicked.invoke()
    }

    /** restore-button. */
    @JavascriptInterface
    fun restoreButtonOnClick() {
        callbacks.onRestoreButtonClicked.invoke()
    }

    /** redeem-button (promo code). */
    @JavascriptInterface
    fun redeemButtonOnClick() {
        callbacks.onRedeemButtonClicked.invoke()
    }

    /** terms-button. */
    @JavascriptInterface
    fun termsButtonOnClick() {
        callbacks.onTermsButtonClicked.invoke()
    }

    /** privacy-button. */
    @JavascriptInterface
    fun privacyButtonOnClick() {
        callbacks.onPolicyButtonClicked.invoke()
    }

    /** subscribe-button without a plan: the annual plan, as for the continue of a paywall page. */
    @JavascriptInterface
    fun subscribeButtonOnClick() {
        callbacks.onSubscribeButtonClicked.invoke(Plan.ANNUAL)
    }

    /**
     * subscribe-button of a page that names its plan ("monthly" / "annual", any case); an unknown
     * name is ignored.
     */
    @JavascriptInterface
    fun subscribeButtonOnClick(plan: String?) {
        val chosen = Plan.entries.firstOrNull { it.name.equals(plan, ignoreCase = true) } ?: return
        callbacks.onSubscribeButtonClicked.invoke(chosen)
    }
}
