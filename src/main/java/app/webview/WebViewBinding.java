/*
 * Binds a layout holding one WebView. A static table maps the view id to slot 1, and mDirtyFlags
 * tracks pending work under the object's lock. Only variable id 1 is accepted.
 */
package app.webview;

import app.onboarding.webview.WebviewStateHolder;
import app.viewmodel.ScreenViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBinding extends WebViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The WebView id is the only entry, stored under slot 1.
        sparseIntArray.put(app.onboarding.webview.WebViewIds.webView, 1);
    }

    public WebViewBinding(View rootView, WebView webView) {
        super(rootView, webView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag value 2 under the lock and requests the rebind after releasing it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes the binding, so no binding is reported as pending
            // afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set; uses the same lock as executeBindings().
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object screenVM) {
        boolean handled;
        // Other ids return false so the caller knows the variable was not handled.
        if (1 != localFieldId) {
            return false;
        }
        // The cast throws ClassCastException for values that are not a WebviewStateHolder.
        WebviewStateHolder stateHolder = (WebviewStateHolder) screenVM;
        handled = true;
        return handled;
    }
}
