/*
 * Holds a bound layout's single WebView and passes the root view to LayoutBinding with null and 0.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import databinding.LayoutBinding;

public abstract class WebViewBindingBase extends LayoutBinding {
    public final WebView webView;

    public WebViewBindingBase(View view, WebView webView) {
        super(null, view, 0);
        this.webView = webView;
    }
}
