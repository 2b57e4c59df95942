/*
 * Binds the about screen's layout by handing its root view and ComposeView to the shared
 * ComposeLayoutBinding constructor.
 */
package aboutbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_about: the root ConstraintLayout and its ComposeView.
 */
public final class AboutBinding extends ComposeLayoutBinding {
    /**
     * Built once when the class loads, by the inherited composeViewIds().
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public AboutBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
