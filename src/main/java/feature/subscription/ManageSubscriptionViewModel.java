package feature.subscription;

import app.prefs.PreferenceItem;

import callbacks.IndexedCallback;

import coroutines.Scope;
import coroutines.CoroutineBuilders;
import coroutines.DispatcherPool;
import coroutines.JobHandle;

import data.SubscriptionRepository;

import events.EventLogger;

import flows.FlowBuilders;
import flows.MutableStateFlow;

import scheduling.Scheduler;

import app.flow.ForwardingFlow;

import app.keys.AnalyticsTracker;

public final class ManageSubscriptionViewModel extends PreferenceItem {

    public final SubscriptionRepository repository;
    public final EventLogger analytics;
    public final AnalyticsTracker navigator;

    public final String screenName;
    public final MutableStateFlow mutableState;
    public final ForwardingFlow stateWrapper;
    public final SubscriptionCallbacks callbacks;

    public ManageSubscriptionViewModel(Scope scope, SubscriptionRepository repository, EventLogger analytics, AnalyticsTracker navigator) {
        super(scope);
        this.repository = repository;
        this.analytics = analytics;
        this.navigator = navigator;
        // getPrefsName returns this string.
        this.screenName = "manage_subscription";
        // State starts at DEFAULT, and stateWrapper is built over this same flow.
        this.mutableState = FlowBuilders.createState(SubscriptionDashboardUiState.DEFAULT);
        this.stateWrapper = new ForwardingFlow(mutableState);
        this.callbacks = new SubscriptionCallbacks(
                new SubscriptionDashboardLambda(this, 0),
                new IndexedCallback(this, 13),
                new SubscriptionDashboardLambda(this, 1),
                new SubscriptionDashboardLambda(this, 2)
        );

        // Launching is the last step, so the background coroutine sees every field above already
        // assigned.
        Scheduler dispatcher = DispatcherPool.background;
        SubscriptionManagementUpdate update = new SubscriptionManagementUpdate(this, null);

        CoroutineBuilders.launch((Scope) key, dispatcher, null, update, 2);
    }

    @Override
    public final String getPrefsName() {
        return screenName;
    }

    @Override
    public final JobHandle getSerializer() {
        // Each call launches a new SubscriptionWaiter job and returns its handle. Earlier jobs are
        // never reused.
        return CoroutineBuilders.launch((Scope) key, DispatcherPool.background, null, new SubscriptionWaiter(this, null), 2);
    }
}
