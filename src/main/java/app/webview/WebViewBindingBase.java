package app.webview;

import android.view.View;
import android.webkit.WebView;

import z1.e_2;

/**
 * Binding base that keeps a direct reference to the layout's WebView.
 */
public abstract class WebViewBindingBase extends e_2 {
    public final WebView webView;

    public WebViewBindingBase(View view, WebView webView) {
        super(null, view, 0);
        this.webView = webView;
    }
}
