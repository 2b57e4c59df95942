/*
 * Binds the personalized child-name fragment's layout, passing its root and ComposeView straight
 * on to the shared ComposeLayoutBinding base.
 */
package childnamebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_screen_personalized_child_name: the root ConstraintLayout and its ComposeView.
 */
public final class FragmentScreenPersonalizedChildNameBinding extends ComposeLayoutBinding {
    /**
     * Built once at class load by composeViewIds, as in the other bindings that only hold a
     * ComposeView.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public FragmentScreenPersonalizedChildNameBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
