/*
 * Backs the hear-about-us screen. It keeps a MutableStateFlow that starts at
 * ReferralSourceState.INITIAL and exposes it read-side through a ForwardingFlow. It also builds
 * the Callbacks bundle the UI invokes. Construction launches a UiStateLoader on the default
 * dispatcher. getSerializer launches an ObserveNavigationEvents coroutine and returns its Job, and
 * getPrefsName returns the fixed screen id.
 */
package app.onboarding2;

import app.callbacks.IndexedCallback;
import app.flow.ForwardingFlow;
import app.keys.AnalyticsTracker;
import app.onboarding10.PaywallScreen;
import app.repository.ArticleRepository;
import app.session.SessionViewModel;
import app.store.ArticleStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HearAboutUsViewModel extends SessionViewModel {
    public final ArticleStore pageSource;
    public final String screenId;
    /**
     * This is the only mutable state holder. Readers get it through stateHolder, which wraps this
     * same flow.
     */
    public final MutableStateFlow<ReferralSourceState> mutableState;
    public final ArticleRepository network;
    public final Callbacks callbacks;

    public final ForwardingFlow stateHolder;
    public final AnalyticsTracker analytics;

    public HearAboutUsViewModel(CoroutineScope scope, String str, ArticleStore pageSource, ArticleRepository network, AnalyticsTracker analytics) {
        super(scope, str);
        this.pageSource = pageSource;
        this.network = network;
        this.analytics = analytics;

        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        // A fixed id, returned by getPrefsName.
        this.screenId = "builtin-hear-about-us-landscape";

        this.mutableState = StateFlowKt.MutableStateFlow(ReferralSourceState.INITIAL);

        // This line must come after mutableState is assigned, because ForwardingFlow wraps that
        // instance.
        this.stateHolder = new ForwardingFlow(this.mutableState);
        // Each ReferralClickHandler gets this view model and a distinct int: 0 for CTA, 1 for
        // close and 2 for skip, matching Callbacks' argument order. The option callback gets 11.
        this.callbacks = new Callbacks(
                new ReferralClickHandler(this, 0),
                new ReferralClickHandler(this, 1),
                new ReferralClickHandler(this, 2),
                new IndexedCallback(this, 11));

        // Every field is assigned before this launch, because UiStateLoader receives this and can
        // start at once on a default-dispatcher thread.
        BuildersKt.launch(this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new UiStateLoader(this));
    }

    @Override
    public final String getPrefsName() {
         return this.screenId;
    }

    /**
     * Each call launches another ObserveNavigationEvents coroutine in the same scope. Callers own
     * the returned Job and can cancel it.
     */
    @Override
    public final Job getSerializer() {
        CoroutineDispatcher default$iv = Dispatchers.getDefault();
        CoroutineScope scope = this.scope;
        return BuildersKt.launch(
                scope, default$iv, CoroutineStart.DEFAULT,
                new ObserveNavigationEvents(this));
    }
}
