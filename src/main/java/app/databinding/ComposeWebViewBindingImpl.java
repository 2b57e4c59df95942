package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import app.feature.quaridex.QuaridexFormViewModel;
import app.feature.quaridex.QuaridexViewIds;
import app.viewmodel.ScreenViewModel;

public final class ComposeWebViewBindingImpl extends ComposeWebViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    // webView and composeView get keys 1 and 2 in the shared static map.
    sViewsWithIds.put(QuaridexViewIds.webView, 1);
    sViewsWithIds.put(QuaridexViewIds.composeView, 2);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Dirty means any nonzero bit; executeBindings() resets the flags to zero under the same lock.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  // Only local field 1 (the screen view model) is handled.
  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
    boolean handled = true;
    if (1 == localFieldId) {
      // Any ScreenViewModel other than QuaridexFormViewModel throws ClassCastException here; null
      // passes the cast.
      QuaridexFormViewModel screen = (QuaridexFormViewModel) variable;
    } else {
      handled = false;
    }
    return handled;
  }

  public ComposeWebViewBindingImpl(View root, ComposeView composeView, WebView webView) {
    super(root, composeView, webView);
  }
}
