/*
 * Gives the explainer fragment's layout a typed binding; the constructor and the id table both
 * come from ComposeLayoutBinding.
 */
package explainerbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_onboarding_explainer: the root ConstraintLayout and its ComposeView.
 */
public final class ExplainerBinding extends ComposeLayoutBinding {
    /**
     * Built once when the class loads and shared by all instances.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public ExplainerBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
