package app.onboarding.webview;

import android.webkit.ValueCallback;

import app.logging.Logger;

/**
 * Receives the result of the page setup script (pokpok.updateDynamicDetails()) that
 * JsInjectingWebViewClient runs when an onboarding page has loaded, and writes it to the debug log
 * under the client's tag; the page updates itself, so nothing else is done with it.
 */
public final class WebResultCallback implements ValueCallback<String> {

    public final JsInjectingWebViewClient client;

    public WebResultCallback(JsInjectingWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void onReceiveValue(String value) {
        Logger.debug(client.getClass().getSimpleName(), "Onboarding page details updated: " + value);
    }
}
