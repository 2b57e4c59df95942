/*
 * Backs a purchase-success screen built on SessionViewModel. It owns a MutableStateFlow of
 * OnboardingExplainerUiState that starts at Empty, exposes it through a ForwardingFlow, and groups
 * two PurchaseSuccessCallback actions in a Callbacks holder. The constructor ends by launching a
 * SuccessStateLoader in the inherited scope on the Default dispatcher, and getSerializer launches
 * a SubscribePurchaseFlow the same way.
 */
package app.onboarding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.flow.ForwardingFlow;
import app.ui.compat.SheetStateCompat;
import app.onboarding10.PaywallScreen;
import app.purchase.resources.PurchaseSuccessResources;
import app.session.SessionViewModel;

public final class BuiltinPurchaseSuccessViewModel extends SessionViewModel {

    public final SheetStateCompat navigator;
    public final PurchaseSuccessResources texts;

    public final String screenId;
    /**
     * The ForwardingFlow below is built over this same instance, so readers who hold
     * forwardingFlow see what is written here.
     */
    public final MutableStateFlow<OnboardingExplainerUiState> stateFlow;
    public final ForwardingFlow forwardingFlow;

    public final Callbacks actions;

    public BuiltinPurchaseSuccessViewModel(
            CoroutineScope scope,
            String key,
            SheetStateCompat navigator,
            PurchaseSuccessResources texts
    ) {
        super(scope, key);
        this.navigator = navigator;
        this.texts = texts;

        PaywallScreen screen = PaywallScreen.WELCOME;

        // Fixed id returned by getPrefsName; it does not depend on any constructor argument.
        this.screenId = "builtin-purchase-success-landscape";
        this.stateFlow = StateFlowKt.MutableStateFlow(OnboardingExplainerUiState.Empty);
        this.forwardingFlow = new ForwardingFlow(stateFlow);

        // Both callbacks hold this view model and differ only by the int passed, 0 or 1.
        actions = new Callbacks(
                new PurchaseSuccessCallback(this, 0),
                new PurchaseSuccessCallback(this, 1)
        );

        // This is the last constructor step, after every field is assigned, because the loader
        // receives this and may start on a Default dispatcher thread before construction returns.
        BuildersKt.launch(this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new SuccessStateLoader(this));
    }

    @Override
    public final String getPrefsName() {
        return this.screenId;
    }

    @Override
    public final Job getSerializer() {
        // Each call builds a new SubscribePurchaseFlow, launches it on the same scope and
        // returns that result.
        return BuildersKt.launch(
                scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new SubscribePurchaseFlow(this));
    }
}
