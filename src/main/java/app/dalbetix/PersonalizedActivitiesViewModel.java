/*
 * Holds the personalized-activities screen state in a MutableStateFlow and exposes it to readers
 * through a ForwardingFlow wrapper. It builds one Callbacks bundle whose handlers all point back
 * to this instance. It starts work in the inherited scope on the Default dispatcher. The
 * constructor runs InitCoroutine once, and each getSerializer call starts a new
 * StartLoadingCoroutine.
 */
package app.dalbetix;

import app.api.ApiClient;

import app.flow.ForwardingFlow;
import app.keys.AnalyticsTracker;
import app.onboarding10.PaywallScreen;
import app.resources2.ResourceWrapper;
import app.session.SessionViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.CoroutineContext;

import content.ContentRepository;

/**
 * View model for the personalized child activities screen. It starts from
 * ScreenPersonalizedDalbeTixUiState.DEFAULT and launches its init coroutine from the constructor.
 */
public final class PersonalizedActivitiesViewModel extends SessionViewModel {
    public final ContentRepository contentRepository;
    public final ResourceWrapper progressTracker;
    public final ApiClient preferencesStore;
    public final AnalyticsTracker eventLogger;
    public final String sourceId;
    public final MutableStateFlow<ScreenPersonalizedDalbeTixUiState> stateFlow;
    public final ForwardingFlow stateHolder;
    public final Callbacks callbacks;

    public PersonalizedActivitiesViewModel(CoroutineScope scope, String str, ContentRepository contentRepository, ResourceWrapper resourceWrapper, ApiClient apiClient, AnalyticsTracker analyticsTracker) {
        super(scope, str);
        this.contentRepository = contentRepository;
        this.progressTracker = resourceWrapper;
        this.preferencesStore = apiClient;
        this.eventLogger = analyticsTracker;
        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        // Fixed identifier that getPrefsName returns.
        this.sourceId = "builtin-personalized-child-activities";
        ScreenPersonalizedDalbeTixUiState dalbeTixState = ScreenPersonalizedDalbeTixUiState.DEFAULT;
        // Only this class holds the mutable flow. PersonalizedActivitiesState reads through
        // stateHolder instead.
        this.stateFlow = StateFlowKt.MutableStateFlow(dalbeTixState);
        this.stateHolder = new ForwardingFlow(this.stateFlow);
        // Each handler is given this view model so it can act on it. The three DalbeTixCallback
        // instances differ only by the index 0, 1 or 2, passed in the order close, CTA, skip.
        this.callbacks = new Callbacks(new DalbeTixCallback(this, 0), new DalbeTixCallback(this, 1), new DalbeTixCallback(this, 2), new actions.ActionHandler(this, 19));
        CoroutineContext coroutineContext = Dispatchers.getDefault();
        InitCoroutine initCoroutine = new InitCoroutine(this);
        // Launching is the last step, so every field is assigned before the coroutine can start on
        // a Default-dispatcher thread.
        BuildersKt.launch((CoroutineScope) this.scope, coroutineContext, CoroutineStart.DEFAULT, initCoroutine);
    }

    @Override
    public final String getPrefsName() {
        return this.sourceId;
    }

    @Override
    public final Job getSerializer() {
        // Each call launches a separate coroutine. Calling it twice runs StartLoadingCoroutine
        // twice, and the returned Job lets the caller cancel or wait for this run only.
        CoroutineContext coroutineContext = Dispatchers.getDefault();
        StartLoadingCoroutine startLoadingCoroutine = new StartLoadingCoroutine(this);
        return BuildersKt.launch((CoroutineScope) this.scope, coroutineContext, CoroutineStart.DEFAULT, startLoadingCoroutine);
    }
}
