/*
 * Session view model for the personalized family support welcome screen. The constructor stores
 * the injected store, repository, client and tracker, and starts a MutableStateFlow at the DEFAULT
 * state. It wraps that flow in a ForwardingFlow for readers, builds the four callbacks around this
 * holder, and finally launches FamilySupportLoadCoroutine on the Default dispatcher. getSerializer
 * launches an InitialLoadCoroutine the same way on each call and returns its Job.
 */
package app.welcome.personalized;

import app.api.ApiClient;
import app.callback.Callback;
import app.flow.ForwardingFlow;
import app.keys.AnalyticsTracker;
import app.onboarding10.PaywallScreen;
import app.repository.ListRepository;
import app.session.SessionViewModel;
import app.store.ListStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WelcomeStateHolder extends SessionViewModel {
    public final ForwardingFlow actions;
    public final WelcomeCallbacks callbacks;
    public final ApiClient analytics;
    public final String flowId;
    public final ListRepository tracker;
    public final ListStore repository;
    public final AnalyticsTracker settings;
    /**
     * The writable state. actions is built from this same flow, so readers of actions see what is
     * set here.
     */
    public final MutableStateFlow<ScreenPersonalizedFamilySupportUiState> stateFlow;

    public WelcomeStateHolder(CoroutineScope scope, String analyticsFlowId, ListStore repository, ListRepository tracker, ApiClient analytics, AnalyticsTracker settings) {
        super(scope, analyticsFlowId);

        this.repository = repository;
        this.tracker = tracker;
        this.analytics = analytics;
        this.settings = settings;

        PaywallScreen analyticsScreen = PaywallScreen.WELCOME;
        // The flow id is fixed here. analyticsFlowId goes only to the superclass, and getPrefsName
        // returns this constant.
        this.flowId = "builtin-personalized-family-support";
        this.stateFlow = StateFlowKt.MutableStateFlow(ScreenPersonalizedFamilySupportUiState.DEFAULT);
        this.actions = new ForwardingFlow(this.stateFlow);
        // Each SupportScreenAction gets this holder with index 0, 1 or 2, in the close, CTA, skip
        // order that WelcomeCallbacks expects. The option callback uses Callback(this, 10).
        WelcomeCallbacks callbacks = new WelcomeCallbacks(new SupportScreenAction(this, 0), new SupportScreenAction(this, 1), new SupportScreenAction(this, 2), new Callback(this, 10));
        this.callbacks = callbacks;
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        FamilySupportLoadCoroutine loadJob = new FamilySupportLoadCoroutine(this);
        // This stays last so the loader sees every field set. The explicit Default dispatcher
        // keeps loading off the main thread.
        BuildersKt.launch((CoroutineScope) this.scope, dispatchers, CoroutineStart.DEFAULT, loadJob);
    }

    @Override
    public final String getPrefsName() {
        return this.flowId;
    }

    @Override
    public final Job getSerializer() {
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        InitialLoadCoroutine defaultFamilySupportLoader = new InitialLoadCoroutine(this);
        // Each call starts a new coroutine, so two calls run two loaders at once. The returned Job
        // lets the caller wait for or cancel this one.
        return BuildersKt.launch((CoroutineScope) this.scope, dispatchers, CoroutineStart.DEFAULT, defaultFamilySupportLoader);
    }
}
