/*
 * Holds the views of the inflated referral-source layout for its fragment: the root and its
 * ComposeView, both kept by the ComposeLayoutBinding base.
 */
package referralsourcebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_onboarding_referral_source: the root ConstraintLayout and its ComposeView.
 */
public final class ReferralSourceBinding extends ComposeLayoutBinding {
    /**
     * Filled by composeViewIds() once, when the class loads, and shared by all instances.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    /**
     * Takes views already found in the inflated layout.
     */
    public ReferralSourceBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
