/*
 * Wires a loaded web page to the page-side object pokpok. When a page finishes loading,
 * onPageFinished sets pokpok.disableReviewAfterQuariDex, calls pokpok.updateDynamicDetails, then
 * injects scripts that make chosen elements call pokpok methods on click. pageKind, fixed at
 * construction, picks which elements get wired.
 */
package app.onboarding.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.feature.quaridex.EmptyValueCallback;

import app.ui.base2.BaseBindingFragment;

import kotlin.text.StringsKt;

public final class JsInjectingWebViewClient extends WebViewClient {

    /**
     * Set once in the constructor; ONBOARDING_KIND selects the seven-button wiring, any other
     * value the email form submit button.
     */
    public final int pageKind;

    public final WebView webView;

    public final BaseBindingFragment owner;

    public JsInjectingWebViewClient(WebView webView, BaseBindingFragment fragment, int onboardingKind) {
        this.pageKind = onboardingKind;
        this.webView = webView;
        this.owner = fragment;
    }

    // Routes the element's click to the bridge method of the same name.
    public void injectClickHandler(String elementId, String handlerName) {
        // Defines a global function named handlerName that calls the same-named pokpok method,
        // then an immediately run function makes it the element's onclick; trimIndent strips the
        // shared indent and blank edge lines. For ("skip-button", "skipOnClick") the page gets
        // function skipOnClick() { pokpok.skipOnClick(); } and
        // document.getElementById("skip-button").onclick = skipOnClick. If no element has that id,
        // getElementById returns null and the assignment throws inside the page script.
        String script = StringsKt.trimIndent(new StringBuilder("\n                       function ").append(handlerName).append("() {\n                         pokpok.").append(handlerName).append("();\n                       }\n                        (function() {\n                            document.getElementById(\"")
                .append(elementId)
                .append("\").onclick = ")
                .append(handlerName)
                .append(";\n                        })();\n                    ")
                .toString());
        webView.evaluateJavascript(script, null);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (pageKind){
            case ONBOARDING_KIND:
                super.onPageFinished(webView, url);
                WebResultCallback dynamicDetails = new WebResultCallback(this);
                // Runs before the click handlers are injected; its result goes to a
                // WebResultCallback built with this client.
                this.webView.evaluateJavascript("pokpok.disableReviewAfterQuariDex = true; pokpok.updateDynamicDetails();", dynamicDetails);
                // Injected only after load, so the elements exist; each pair maps an element id to
                // the pokpok method its click calls.
                injectClickHandler("privacy-button", "privacyButtonOnClick");
                injectClickHandler("terms-button", "termsButtonOnClick");
                injectClickHandler("restore-button", "restoreButtonOnClick");
                injectClickHandler("redeem-button", "redeemButtonOnClick");
                injectClickHandler("continue-button", "onContinueClick");
                injectClickHandler("subscribe-button", "subscribeButtonOnClick");
                injectClickHandler("skip-button", "skipOnClick");
                break;
            default:
                super.onPageFinished(webView, url);
                EmptyValueCallback ignoredResult = new EmptyValueCallback();
                this.webView.evaluateJavascript("pokpok.disableReviewAfterQuariDex = true; pokpok.updateDynamicDetails();", ignoredResult);
                // Same pattern as injectClickHandler, written out for quariDexFormSubmitBtn and
                // submitEmailButtonOnClick.
                this.webView.evaluateJavascript(StringsKt.trimIndent("\n                           function submitEmailButtonOnClick() {\n                             pokpok.submitEmailButtonOnClick();\n                           }\n                            (function() {\n                                document.getElementById(\"quariDexFormSubmitBtn\").onclick = submitEmailButtonOnClick;\n                            })();\n                        "),
                        null);
                break;
        }
    }


    /**
     * The pageKind value matched by the first case; every other value falls to default.
     */
    public static final int ONBOARDING_KIND = 0;
}
