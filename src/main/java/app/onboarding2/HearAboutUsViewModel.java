package app.onboarding2;

import app.callbacks.IndexedCallback;
import app.flow.ForwardingFlow;
import app.keys.AnalyticsTracker;
import app.onboarding10.PaywallScreen;
import app.repository.ArticleRepository;
import app.session.SessionViewModel;
import app.store.ArticleStore;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

public final class HearAboutUsViewModel extends SessionViewModel {
    public final ArticleStore pageSource;
    public final String screenId;
    public final b0_2 mutableState;
    public final ArticleRepository network;
    public final Callbacks callbacks;

    public final ForwardingFlow stateHolder;
    public final AnalyticsTracker analytics;

    public HearAboutUsViewModel(E_2 scope, String str, ArticleStore pageSource, ArticleRepository network, AnalyticsTracker analytics) {
        super(scope, str);
        this.pageSource = pageSource;
        this.network = network;
        this.analytics = analytics;

        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        this.screenId = "builtin-hear-about-us-landscape";

        // Starts at INITIAL, matching the initial screen HearAboutUsViewModelBase gives its
        // stateFlow.
        this.mutableState = N_2.b(ReferralSourceState.INITIAL);

        this.stateHolder = new ForwardingFlow(this.mutableState);
        // The handler codes 0, 1 and 2 line up with the onCtaClicked, onCloseClicked and
        // onSkipClicked parameters.
        this.callbacks = new Callbacks(
                new ReferralClickHandler(this, 0),
                new ReferralClickHandler(this, 1),
                new ReferralClickHandler(this, 2),
                new IndexedCallback(this, 11));

        // Runs after every field is assigned, so UiStateLoader never sees this with state or
        // callbacks unset.
        G_2.w((E_2) this.scope, O_2.a, null, new UiStateLoader(this, null), 2);
    }

    @Override
    public final String getScreenId() {
         return this.screenId;
    }

    @Override
    public final k0_2 startObserving() {
        ng.e_2 default$iv = O_2.a;
        E_2 scope = (E_2) this.scope;
        // Each call passes a new ObserveNavigationEvents, so two calls give two separate results.
        return G_2.w(
                scope, default$iv, null,
                new ObserveNavigationEvents(this, null), 2);
    }
}
