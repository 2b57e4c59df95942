/*
 * Binds the personalized child-age fragment's layout, passing its root and ComposeView straight to
 * ComposeLayoutBinding, which keeps them.
 */
package childagebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_screen_personalized_child_age: the root ConstraintLayout and its ComposeView.
 */
public final class FragmentScreenPersonalizedChildAgeBinding extends ComposeLayoutBinding {
    /**
     * Built once at class load by composeViewIds, shared in form with the other single-ComposeView
     * bindings.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public FragmentScreenPersonalizedChildAgeBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
