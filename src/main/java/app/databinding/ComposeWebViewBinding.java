/*
 * Abstract binding that holds a root view's ComposeView and WebView as public final fields; the
 * super call passes a null component and zero local fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import databinding.LayoutBinding;

public abstract class ComposeWebViewBinding extends LayoutBinding {
  public final ComposeView composeView;

  public final WebView webView;

  public ComposeWebViewBinding(View root, ComposeView composeView, WebView webView) {
    super(null, root, 0);
    this.composeView = composeView;
    this.webView = webView;
  }
}
