/*
 * Layout binding for the onboarding webview screen whose only entry in the id table is the
 * ComposeView; it tracks pending rebinds in dirtyFlags, and every access to that field locks on
 * this.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.viewmodel.ScreenViewModel;

import talsatra.TalsaTraHost;

import com.zenladex.pokpok.android.R;

public final class OnboardingWebviewBinding extends ComposeViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending rebind, so hasPendingBindings is true until
            // executeBindings clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // Only field id 1 is handled; any other id returns false. The cast throws
        // ClassCastException if the object is not a TalsaTraHost.
        if (localFieldId == 1) {
            TalsaTraHost viewIn = (TalsaTraHost) object;
            return true;
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The only entry in the table: the composeView id maps to 1.
        sViewsWithIds.put(R.id.composeView, 1);
    }

    public OnboardingWebviewBinding(View v, ComposeView composeView) {
        super(v, composeView);
    }

}
