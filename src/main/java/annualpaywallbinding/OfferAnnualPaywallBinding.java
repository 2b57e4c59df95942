/*
 * Binds the annual-offer paywall layout by handing its root view and ComposeView to the shared
 * ComposeLayoutBinding constructor.
 */
package annualpaywallbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_offer_annual_paywall: the root ConstraintLayout and its ComposeView.
 */
public final class OfferAnnualPaywallBinding extends ComposeLayoutBinding {
    /**
     * Built once when the class loads, by the inherited composeViewIds(), and shared by every
     * instance.
     */
    public static final SparseIntArray viewsWithIds = composeViewIds();

    public OfferAnnualPaywallBinding(View root, ComposeView composeView) {
        super(root, composeView);
    }
}
