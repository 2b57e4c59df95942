package app.dalbetix;

import api.ApiClient;

import app.flow.ForwardingFlow;
import app.keys.AnalyticsTracker;
import app.onboarding10.PaywallScreen;
import app.resources2.ResourceWrapper;
import app.session.BaseViewModel;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import coroutines.Job;
import coroutines.Scope;

import flows.FlowBuilders;
import flows.MutableStateFlow;

import dispatch.CoroutineContext;

import content.ContentRepository;

/**
 * View model for the personalized child activities screen. It starts from
 * DalbeTixState.INSTANCE and launches its init coroutine from the constructor.
 */
public final class PersonalizedActivitiesViewModel extends BaseViewModel {
    public final ContentRepository contentRepository;
    public final ResourceWrapper progressTracker;
    public final ApiClient preferencesStore;
    public final AnalyticsTracker eventLogger;
    public final String sourceId;
    public final MutableStateFlow stateFlow;
    public final ForwardingFlow stateHolder;
    public final Callbacks callbacks;

    public PersonalizedActivitiesViewModel(Scope scope, String str, ContentRepository contentRepository, ResourceWrapper resourceWrapper, ApiClient apiClient, AnalyticsTracker analyticsTracker) {
        super(scope, str);
        this.contentRepository = contentRepository;
        this.progressTracker = resourceWrapper;
        this.preferencesStore = apiClient;
        this.eventLogger = analyticsTracker;
        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        this.sourceId = "builtin-personalized-child-activities";
        DalbeTixState dalbeTixState = DalbeTixState.INSTANCE;
        this.stateFlow = FlowBuilders.mutableStateFlow(dalbeTixState);
        // Screens read state through stateHolder, which forwards stateFlow.
        this.stateHolder = new ForwardingFlow(this.stateFlow);
        // Each handler keeps a reference to this view model, and its int argument picks which
        // branch it runs.
        this.callbacks = new Callbacks(new DalbeTixCallback(this, 0), new DalbeTixCallback(this, 1), new DalbeTixCallback(this, 2), new actions.ActionHandler(this, 19));
        CoroutineContext coroutineContext = CoroutineDispatchers.dispatcher;
        InitCoroutine initCoroutine = new InitCoroutine(this, (common.Continuation2) null);
        // The init coroutine starts while the constructor is still running, in this view model's
        // scope. Any field it reads must be assigned above this line.
        CoroutineBuilders.launch((Scope) this.scope, coroutineContext, null, initCoroutine, 2);
    }

    @Override
    public final String getId() {
        return this.sourceId;
    }

    /**
     * Each call launches a new loading coroutine and returns its Job so the caller can cancel or
     * join it. Repeated calls start separate jobs.
     */
    @Override
    public final Job startLoading() {
        CoroutineContext coroutineContext = CoroutineDispatchers.dispatcher;
        StartLoadingCoroutine startLoadingCoroutine = new StartLoadingCoroutine(this, (common.Continuation2) null);
        return CoroutineBuilders.launch((Scope) this.scope, coroutineContext, null, startLoadingCoroutine, 2);
    }
}
