/*
 * Data binding for a screen whose only bound view is a ComposeView. One dirty-flag word, guarded
 * by the instance lock, records whether a rebind is pending, and only variable id 1 is accepted.
 */
package app.databinding2;

import app.quaridex.review.ReviewViewModel;
import com.zenladex.pokpok.android.R;

import app.viewmodel.ScreenViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class PromoCodeScreenBinding extends ComposeBindingBase {
    /**
     * Maps the composeView view id to 1; it is filled once, in the static block, when the class
     * loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.composeView, 1);
    }

    public PromoCodeScreenBinding(View view, ComposeView composeView) {
        super(view, composeView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs;
            // the write is under the lock so a reader on another thread sees it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to views here, so a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object screenViewModel) {
        // Returning false for any other id reports that this binding does not know that variable.
        if (1 != i) {
            return false;
        }
        // the cast only checks the type of the bound variable
        ReviewViewModel viewModel = (ReviewViewModel) screenViewModel;
        return true;
    }
}
