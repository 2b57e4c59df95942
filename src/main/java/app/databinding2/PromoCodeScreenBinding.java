package app.databinding2;

import app.quaridex.review.ComposeScreenModel;
import app.quaridex.review.ComposeViewIds;

import app.viewmodel.ScreenViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class PromoCodeScreenBinding extends ComposeBindingBase {
    /**
     * Filled once in the static block below, mapping the compose view id to 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(ComposeViewIds.composeView, 1);
    }

    public PromoCodeScreenBinding(View view, ComposeView composeView) {
        super(view, composeView);
    }

    @Override
    public final void s() {
        // Clearing and reading dirtyFlags under the same lock keeps s and t consistent across
        // threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean y(int i, ScreenViewModel screenViewModel) {
        // Only variable id 1 is accepted; any other id is reported as not handled with false.
        if (1 != i) {
            return false;
        }
        // the cast only checks the type of the bound variable
        ComposeScreenModel viewModel = (ComposeScreenModel) screenViewModel;
        return true;
    }
}
