/*
 * Exposes the webView view id through a non-final static field.
 */
package app.onboarding.webview;

import com.zenladex.pokpok.android.R;

public abstract class WebViewIds {

    public static int webView = R.id.webView;
}
