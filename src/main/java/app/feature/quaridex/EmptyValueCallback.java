package app.feature.quaridex;

import android.webkit.ValueCallback;
import app.onboarding.webview.JsInjectingWebViewClient;

/** Receives the result of a JavaScript evaluation and ignores it. */
public final class EmptyValueCallback implements ValueCallback {

  @Override
  public final void onReceiveValue(Object value) {
    // The cast fails on a non-String value, while a null value passes through.
    String result = (String) value;
    int ONBOARDING_KIND = JsInjectingWebViewClient.ONBOARDING_KIND;
  }
}
