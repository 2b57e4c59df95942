/*
 * Holds the views of the inflated available-purchase debug layout: the root and its ComposeView,
 * both kept by the ComposeLayoutBinding base.
 */
package purchasedebugbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_available_purchase: the root ConstraintLayout and its ComposeView.
 */
public final class FragmentAvailablePurchaseBinding extends ComposeLayoutBinding {
    /**
     * Filled by composeViewIds() once, when the class loads, and shared by every instance.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    /**
     * Takes views already found in the inflated layout.
     */
    public FragmentAvailablePurchaseBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
