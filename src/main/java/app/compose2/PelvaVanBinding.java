/*
 * Binding for a layout that holds a ComposeView; it binds no data to that view. dirtyFlags,
 * guarded by the instance lock, records pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.compose2;

import app.pelvavan.PelvaVanViewModel;
import com.zenladex.pokpok.android.R;
import app.viewmodel.ScreenViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class PelvaVanBinding extends BaseComposeViewBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public PelvaVanBinding(View view, ComposeView composeView) {
        super(view, composeView);
    }

    static {
        // Runs once at class load, before any instance exists, and maps the composeView id to 1.
        viewIdMap.put(R.id.composeView, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the value 2 is ever written, so after invalidateAll, hasPendingBindings returns
            // true until executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll and hasPendingBindings
            // use, so no reader sees a half-done update.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object screenViewModel) {
        // Only variable id 1 is accepted; any other id returns false. For id 1, a value that is
        // not a PelvaVanViewModel throws ClassCastException.
        if (1 != i) {
            return false;
        }
        PelvaVanViewModel pelvaVanViewModel = (PelvaVanViewModel) screenViewModel;
        return true;
    }
}
