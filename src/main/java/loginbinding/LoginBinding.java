/*
 * Gives the login fragment's layout a typed binding; the constructor and the id table both come
 * from ComposeLayoutBinding.
 */
package loginbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_login_authentication: the root ConstraintLayout and its ComposeView.
 */
public final class LoginBinding extends ComposeLayoutBinding {
    /**
     * Built once when the class loads and shared by all instances.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public LoginBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
