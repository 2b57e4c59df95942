/*
 * Binds the change-password fragment's layout; all view holding is left to ComposeLayoutBinding,
 * which receives the root and ComposeView unchanged.
 */
package changepasswordbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_change_password_screen: the root ConstraintLayout and its ComposeView.
 */
public final class FragmentChangePasswordScreenBinding extends ComposeLayoutBinding {
    /**
     * Set once when the class loads, from the same composeViewIds table the other Compose bindings
     * use.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public FragmentChangePasswordScreenBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
