/*
 * Holds the views of the inflated personalized progress animation layout for its fragment: the
 * root and the ComposeView that draws the animation, both kept by the ComposeLayoutBinding base.
 */
package progressanimationbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_screen_personalized_progress_animation: the root ConstraintLayout and its ComposeView.
 */
public final class FragmentScreenPersonalizedProgressAnimationBinding extends ComposeLayoutBinding {
    /**
     * Built by the base's composeViewIds() when the class loads and shared by every instance.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    /**
     * Takes views already found in the inflated layout.
     */
    public FragmentScreenPersonalizedProgressAnimationBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
