package app.binding.composeview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.forgotpassword.ForgotPasswordIds;
import app.forgotpassword.ForgotPasswordViewModel;
import app.viewmodel.ScreenViewModel;

public final class ForgotPasswordScreenBinding extends ComposeViewBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Registers the compose view id under 1, once, when the class loads.
        viewIds.put(ForgotPasswordIds.composeView, 1);
    }

    public ForgotPasswordScreenBinding(View v, ComposeView composeView) {
        super(v, composeView);
    }

    // Clears the pending binding flags.
    @Override
    public void s() {
        // A long write is not atomic in Java, so the lock keeps t() from reading a torn value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean t() {
        synchronized (this) {
            // Reads under the same lock as s().
            return dirtyFlags != 0;
        }
    }

    // Accepts only the variable with id 1.
    @Override
    public boolean y(int localFieldId, ScreenViewModel viewModel) {
        boolean processed = true;
        if (1 == localFieldId) {
            // The cast throws ClassCastException if a view model of another type arrives with id
            // 1.
            ForgotPasswordViewModel viewModel0 = (ForgotPasswordViewModel) viewModel;
        } else {
            processed = false;
        }
        return processed;
    }
}
