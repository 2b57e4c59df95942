/*
 * Holds the views of the inflated register layout: the root and its ComposeView, both kept by the
 * ComposeLayoutBinding base.
 */
package registerbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_register_authentication: the root ConstraintLayout and its ComposeView.
 */
public final class RegisterBinding extends ComposeLayoutBinding {
    /**
     * Filled by composeViewIds() when the class loads and shared by every instance.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    /**
     * Takes views already found in the inflated layout.
     */
    public RegisterBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
