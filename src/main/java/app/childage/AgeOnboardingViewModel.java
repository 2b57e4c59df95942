package app.childage;

import app.session.SessionViewModel;

import app.fonts.secondary.FontTypefaceFallback;

import app.flow.ForwardingFlow;

import app.keys.AnalyticsTracker;

import app.onboarding10.PaywallScreen;

import app.api.ApiClient;

import app.callbacks.AgeClickHandler;

import app.childage.repository.ChildAgeRepository;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

public final class AgeOnboardingViewModel extends SessionViewModel {
    public final String featureId;
    public final ChildAgeRepository childAgeRepository;
    public final FontTypefaceFallback fontFallback;
    public final ApiClient apiClient;
    public final AnalyticsTracker analyticsTracker;
    public final b0_2 mutableState;
    public final ForwardingFlow state;
    public final OnboardingCallbacks callbacks;

    public AgeOnboardingViewModel(E_2 scope, String str, ChildAgeRepository childAgeRepository, FontTypefaceFallback fontTypefaceFallback, ApiClient apiClient, AnalyticsTracker analyticsTracker) {
        super(scope, str);
        this.childAgeRepository = childAgeRepository;
        this.fontFallback = fontTypefaceFallback;
        this.apiClient = apiClient;
        this.analyticsTracker = analyticsTracker;
        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        // Fixed identifier returned by getFeatureId.
        this.featureId = "builtin-personalized-child-age";
        // mutableState starts at ChildAgeState.EMPTY; state wraps the same flow for collectors.
        b0_2 b = N_2.b(ChildAgeState.EMPTY);
        this.mutableState = b;
        this.state = new ForwardingFlow(b);
        // The ViewModelCallback indices follow constructor order: 0 is close, 1 is CTA and 2 is
        // skip.
        this.callbacks = new OnboardingCallbacks(new ViewModelCallback(this, 0), new ViewModelCallback(this, 1), new ViewModelCallback(this, 2), new AgeClickHandler(this, 21));
        ng.e_2 dispatcher = O_2.a;
        // A refresh is launched on the view model's scope during construction, before any caller
        // requests one.
        G_2.w((E_2) this.scope, dispatcher, null, new RefreshStateLambda(this, null), 2);
    }

    @Override
    public final String getFeatureId() {
        return this.featureId;
    }

    @Override
    public final k0_2 startRefresh() {
        ng.e_2 dispatcher = O_2.a;
        // Each call launches a new job on the same scope and dispatcher and returns that job.
        return G_2.w((E_2) this.scope, dispatcher, null, new EmitFirstEventLambda(this, null), 2);
    }
}
