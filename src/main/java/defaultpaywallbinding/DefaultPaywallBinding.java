/*
 * Gives the default paywall layout the shared Compose binding behaviour; only the views-with-ids
 * table and constructor are its own.
 */
package defaultpaywallbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_default_paywall: the root ConstraintLayout and its ComposeView.
 */
public final class DefaultPaywallBinding extends ComposeLayoutBinding {
    /**
     * Puts the ComposeView in slot 1, after the root in slot 0.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public DefaultPaywallBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
