/*
 * Binding for fragment_onboarding_welcome: a root view holding one ComposeView.
 */
package welcomebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_onboarding_welcome: the root ConstraintLayout and its ComposeView.
 */
public final class FragmentOnboardingWelcomeBinding extends ComposeLayoutBinding {
    /**
     * Filled once at class load from ComposeLayoutBinding's id table.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    /**
     * The root view and ComposeView go unchanged to ComposeLayoutBinding, which holds all of this
     * binding's behaviour.
     */
    public FragmentOnboardingWelcomeBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
