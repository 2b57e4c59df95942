/*
 * Holds the views of the inflated promo code layout for its fragment: the root and the
 * ComposeView, both kept by the ComposeLayoutBinding base.
 */
package promocodebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_screen_promo_code: the root ConstraintLayout and its ComposeView.
 */
public final class PromoCodeBinding extends ComposeLayoutBinding {
    /**
     * Filled by composeViewIds() when the class loads and shared by all instances.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    /**
     * Receives views already found in the inflated layout.
     */
    public PromoCodeBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
