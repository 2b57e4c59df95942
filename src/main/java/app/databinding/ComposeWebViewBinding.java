package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import z1.e_2;

public abstract class ComposeWebViewBinding extends e_2 {
  public final ComposeView composeView;

  public final WebView webView;

  public ComposeWebViewBinding(View root, ComposeView composeView, WebView webView) {
    // No binding component and zero local fields; both views are fixed here.
    super(null, root, 0);
    this.composeView = composeView;
    this.webView = webView;
  }
}
