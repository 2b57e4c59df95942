package app.onboarding;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;
import jg.N_2;
import jg.b0_2;
import app.flow.ForwardingFlow;
import app.ui.compat.SheetStateCompat;
import screen.PaywallScreen;
import events.EventSink;
import session.SessionViewModel;

public final class BuiltinPurchaseSuccessViewModel extends SessionViewModel {

    public final SheetStateCompat navigator;
    public final EventSink eventSink;

    public final String screenId;
    public final b0_2 stateFlow;
    public final ForwardingFlow forwardingFlow;

    public final Callbacks actions;

    public BuiltinPurchaseSuccessViewModel(
            E_2 scope,
            String key,
            SheetStateCompat navigator,
            EventSink eventSink
    ) {
        super(scope, key);
        this.navigator = navigator;
        this.eventSink = eventSink;

        PaywallScreen screen = PaywallScreen.WELCOME;

        // Fixed id returned by getScreenId; it does not depend on any constructor argument.
        this.screenId = "builtin-purchase-success-landscape";
        // Initial value is OnboardingExplainerUiState.Empty, and forwardingFlow wraps this same
        // stateFlow object.
        this.stateFlow = N_2.b(OnboardingExplainerUiState.Empty);
        this.forwardingFlow = new ForwardingFlow(stateFlow);

        actions = new Callbacks(
                new PurchaseSuccessCallback(this, 0),
                new PurchaseSuccessCallback(this, 1)
        );

        // Kept last so that every field above is assigned before SuccessStateLoader, which is
        // given this, is handed off.
        G_2.w((E_2) this.scope, O_2.a, null,
                new SuccessStateLoader(this, null), 2);
    }

    @Override
    public final String getScreenId() {
        return this.screenId;
    }

    @Override
    public final k0_2 startJob() {
        // Each call builds a new SubscribePurchaseFlow, passes it to G_2.w on the same scope and
        // returns that result.
        return G_2.w(
                (E_2) scope, O_2.a, null,
                new SubscribePurchaseFlow(this, null), 2);
    }
}
