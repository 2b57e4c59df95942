/*
 * Binding for fragment_screen_personalized_welcome: a root view holding one ComposeView.
 */
package welcomebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_screen_personalized_welcome: the root ConstraintLayout and its ComposeView.
 */
public final class ScreenPersonalizedWelcomeBinding extends ComposeLayoutBinding {
    /**
     * Filled once at class load from ComposeLayoutBinding's id table; it is not rebuilt per
     * binding.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public ScreenPersonalizedWelcomeBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
