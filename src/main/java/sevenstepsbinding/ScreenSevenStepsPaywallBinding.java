/*
 * Holds the views of the inflated seven-steps paywall layout: the root and its ComposeView, both
 * kept by the ComposeLayoutBinding base.
 */
package sevenstepsbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_screen_seven_steps_paywall: the root ConstraintLayout and its ComposeView.
 */
public final class ScreenSevenStepsPaywallBinding extends ComposeLayoutBinding {
    /**
     * Filled by composeViewIds() once, when the class loads, and shared by every instance.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    /**
     * Takes views already found in the inflated layout.
     */
    public ScreenSevenStepsPaywallBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
