package app.onboarding11;

import app.flow.ForwardingFlow;
import app.fonts.primary.FontTypefaceSource;
import app.keys.AnalyticsTracker;
import app.onboarding10.PaywallScreen;
import app.options.OptionHandler;
import app.products.ProductRepository;
import app.session.SessionState;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

public final class OnboardingState extends SessionState {
    public final String reasonLayout;
    public final ProductRepository productRepository;
    public final FontTypefaceSource purchaseHandler;
    public final ForwardingFlow eventBus;
    public final AnalyticsTracker analytics;
    public final b0_2 stateFlow;
    public final OnboardingCallbacks callbacks;

    public OnboardingState(E_2 scope, String screenArg,
                           ProductRepository productRepository,
                           FontTypefaceSource purchaseHandler,
                           AnalyticsTracker analyticsTracker) {
        super(scope, screenArg);

        this.productRepository = productRepository;
        this.purchaseHandler = purchaseHandler;
        this.analytics = analyticsTracker;
        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        // The layout name is fixed, so the constructor arguments do not affect it.
        this.reasonLayout = "builtin-download-reason-landscape";

        // The UI state starts as EMPTY. eventBus wraps this same flow, so both fields refer to one
        // source.
        b0_2 stateFlow = N_2.b(OnboardingDownloadReasonUiState.EMPTY);
        this.stateFlow = stateFlow;

        ForwardingFlow eventBus = new ForwardingFlow(stateFlow);
        this.eventBus = eventBus;
        // The three button handlers differ only by index 0, 1 and 2. This order decides which one
        // becomes the CTA, close and skip handler.
        this.callbacks = new OnboardingCallbacks(
                new ButtonClickHandler(this, 0),
                new ButtonClickHandler(this, 1),
                new ButtonClickHandler(this, 2),
                new OptionHandler(this, 20)
        );

        // Loading is launched from the constructor, so it begins before start() is ever called.
        E_2 scopeForLaunch = (E_2) this.scope;
        ng.e_2 dispatchers = O_2.a;
        G_2.w(scopeForLaunch, dispatchers, null, new LoadUiStateCoroutine(this, null), 2);
    }

    @Override
    public final String getReasonLayout() {
        return this.reasonLayout;
    }

    @Override
    public final k0_2 start() {
        // Each call launches a new delayed navigation coroutine and returns the handle from that
        // launch.
        E_2 scope = (E_2) this.scope;
        ng.e_2 dispatchers = O_2.a;
        return G_2.w(scope, dispatchers, null, new DelayedNavigationCoroutine(this, null), 2);
    }
}
