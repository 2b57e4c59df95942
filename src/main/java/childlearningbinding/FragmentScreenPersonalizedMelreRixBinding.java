/*
 * Binds the personalized child-learning fragment's layout, passing its root and ComposeView
 * straight on to ComposeLayoutBinding, the shared base.
 */
package childlearningbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_screen_personalized_child_learning: the root ConstraintLayout and its ComposeView.
 */
public final class FragmentScreenPersonalizedMelreRixBinding extends ComposeLayoutBinding {
    /**
     * Built once at class load by composeViewIds, like every other binding here that only holds a
     * ComposeView.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public FragmentScreenPersonalizedMelreRixBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
