/*
 * Holds the subscription dashboard state for the manage_subscription screen in a MutableStateFlow
 * that starts at the default UI state and is wrapped in a ForwardingFlow as stateWrapper. The
 * constructor builds the callback bundle, then launches SubscriptionManagementUpdate on the
 * default dispatcher in the inherited scope key; getSerializer launches a SubscriptionWaiter the
 * same way.
 */
package feature.subscription;

import app.prefs.PreferenceItem;

import app.callbacks.IndexedCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import data.SubscriptionRepository;

import events.EventLogger;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.flow.ForwardingFlow;

import app.keys.AnalyticsTracker;

public final class ManageSubscriptionViewModel extends PreferenceItem {

    public final SubscriptionRepository repository;
    public final EventLogger analytics;
    public final AnalyticsTracker navigator;

    public final String screenName;
    public final MutableStateFlow<SubscriptionDashboardUiState> mutableState;
    public final ForwardingFlow stateWrapper;
    public final SubscriptionCallbacks callbacks;

    public ManageSubscriptionViewModel(CoroutineScope scope, SubscriptionRepository repository, EventLogger analytics, AnalyticsTracker navigator) {
        super(scope);
        this.repository = repository;
        this.analytics = analytics;
        this.navigator = navigator;
        this.screenName = "manage_subscription";
        this.mutableState = StateFlowKt.MutableStateFlow(SubscriptionDashboardUiState.Companion.getDEFAULT());
        this.stateWrapper = new ForwardingFlow(mutableState);
        // Stored by position: the first lambda becomes onCloseClicked, the IndexedCallback
        // onOptionSelected, the second lambda onSkipAheadPressed and the third onCtaPressed.
        this.callbacks = new SubscriptionCallbacks(
                new SubscriptionDashboardLambda(this, 0),
                new IndexedCallback(this, 13),
                new SubscriptionDashboardLambda(this, 1),
                new SubscriptionDashboardLambda(this, 2)
        );

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        SubscriptionManagementUpdate update = new SubscriptionManagementUpdate(this);

        // Launched last, so the coroutine starts only after every field above is assigned.
        BuildersKt.launch((CoroutineScope) key, dispatcher, CoroutineStart.DEFAULT, update);
    }

    @Override
    public final String getPrefsName() {
        return screenName;
    }

    @Override
    public final Job getSerializer() {
        // Starts a new job on each call and returns it without waiting for it.
        return BuildersKt.launch((CoroutineScope) key, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SubscriptionWaiter(this));
    }
}
