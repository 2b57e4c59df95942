package app.binding.composeview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.zenladex.pokpok.android.R;
import app.forgotpassword.ForgotPasswordViewModel;
import app.forgotpassword.ForgotPasswordComposeViewModel;
import app.viewmodel.ScreenViewModel;

public final class ForgotPasswordScreenBinding extends ComposeViewBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Registers the compose view id under 1, once, when the class loads.
        viewIds.put(R.id.composeView, 1);
    }

    public ForgotPasswordScreenBinding(View v, ComposeView composeView) {
        super(v, composeView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    // Clears the pending binding flags.
    @Override
    public void executeBindings() {
        // A long write is not atomic in Java, so the lock keeps hasPendingBindings() from reading a torn value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as executeBindings().
            return dirtyFlags != 0;
        }
    }

    // Accepts only the variable with id 1.
    @Override
    public boolean setVariable(int localFieldId, Object viewModel) {
        boolean processed = true;
        if (1 == localFieldId) {
            // The cast throws ClassCastException if a view model of another type arrives with id
            // 1.
            ForgotPasswordComposeViewModel viewModel0 = (ForgotPasswordComposeViewModel) viewModel; // the fragment's view model (its state holder is ForgotPasswordViewModel)
        } else {
            processed = false;
        }
        return processed;
    }
}
