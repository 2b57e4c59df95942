/*
 * Holds the views of the inflated past-updates layout for its fragment: the root and the one
 * ComposeView, both kept by the ComposeLayoutBinding base.
 */
package pastupdatesbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_past_updates: the root ConstraintLayout and its ComposeView.
 */
public final class FragmentPastUpdatesBinding extends ComposeLayoutBinding {
    /**
     * Filled by the base's composeViewIds() once, when the class loads, and shared by every
     * instance.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    /**
     * Takes views already found in the inflated layout and looks nothing up itself.
     */
    public FragmentPastUpdatesBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
