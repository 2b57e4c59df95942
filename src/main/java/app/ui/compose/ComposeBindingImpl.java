package app.ui.compose;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.survey.state.ChildAgeViewModel;
import com.zenladex.pokpok.android.R;
import app.viewmodel.ScreenViewModel;

public final class ComposeBindingImpl extends ComposeBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Maps the compose view's layout id to binding index 1.
        sparseIntArray.put(R.id.composeView, 1);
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
        // All reads and writes of mDirtyFlags are guarded by this instance's lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is pending, so this returns false right after
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int v, Object viewModel) {
        // Any id other than 1 returns false so the caller knows the variable was not handled here.
        if (1 != v) {
            return false;
        }
        // Variable 1 only has its type checked; the binding does not store it.
        ChildAgeViewModel viewModel2 = (ChildAgeViewModel) viewModel;
        return true;
    }

    public ComposeBindingImpl(View view, ComposeView composeView) {
        super(view, composeView);
    }
}
