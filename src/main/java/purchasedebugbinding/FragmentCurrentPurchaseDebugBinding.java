/*
 * Holds the views of the inflated current-purchase debug layout: the root and the ComposeView that
 * draws the screen, both kept by the ComposeLayoutBinding base.
 */
package purchasedebugbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_current_purchase_debug: the root ConstraintLayout and its ComposeView.
 */
public final class FragmentCurrentPurchaseDebugBinding extends ComposeLayoutBinding {
    /**
     * Filled by composeViewIds() once, when the class loads, and shared by all instances.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    /**
     * Takes views already found in the inflated layout.
     */
    public FragmentCurrentPurchaseDebugBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
