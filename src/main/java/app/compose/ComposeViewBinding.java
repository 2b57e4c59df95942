/*
 * Binds a layout that holds one ComposeView. A static table maps the view id to slot 1, and
 * mDirtyFlags records pending work under the object's own lock. setVariable accepts only variable
 * id 1.
 */
package app.compose;

import feature.subscription.ComposeViewIds;
import feature.subscription.SubscriptionManagementViewModel;

import app.viewmodel.ScreenViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewBinding extends ComposeViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ComposeView id is the only entry, recorded under slot 1.
        sparseIntArray.put(ComposeViewIds.composeView, 1);
    }

    public ComposeViewBinding(View rootView, ComposeView composeView) {
        super(rootView, composeView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag value 2 inside the lock, then requests a rebind outside it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding step, so hasPendingBindings() reports false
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
        // Any id other than 1 returns false so the caller knows the variable was not handled.
        if (1 != localFieldId) {
            return false;
        }
        // The cast throws ClassCastException when the value is not a
        // SubscriptionManagementViewModel.
        SubscriptionManagementViewModel subscriptionViewModel = (SubscriptionManagementViewModel) screenVM;
        handled = true;
        return handled;
    }
}
