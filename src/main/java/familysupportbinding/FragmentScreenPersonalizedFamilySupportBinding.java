/*
 * Gives the personalized family-support fragment's layout a typed binding; the constructor and the
 * id table both come from ComposeLayoutBinding.
 */
package familysupportbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_screen_personalized_family_support: the root ConstraintLayout and its ComposeView.
 */
public final class FragmentScreenPersonalizedFamilySupportBinding extends ComposeLayoutBinding {
    /**
     * Built once when the class loads and shared by all instances.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public FragmentScreenPersonalizedFamilySupportBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
