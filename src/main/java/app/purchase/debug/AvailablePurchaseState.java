/*
 * Holds the state and events of the available-purchase screen inside a PreferenceItem bound to a
 * coroutine scope. The UI state lives in stateFlow, which starts empty and is wrapped in a
 * ForwardingFlow as stateStore. Events pass through a rendezvous channel whose receiving side is
 * exposed as the effects flow. The constructor builds the click callbacks from this object and
 * starts StateFlowCollector in the scope. getSerializer, reached from handleAction, launches one
 * coroutine per call, built by sendAvailablePurchaseEvent.
 */
package app.purchase.debug;

import app.prefs.PreferenceItem;
import app.products.ProductCatalog;
import app.settings.SettingsPreferences;
import app.flow.ForwardingFlow;
import app.lambda.ActionLambda;
import app.onboarding.OnboardingInvoker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AvailablePurchaseState extends PreferenceItem {

    public final SettingsPreferences repository;
    public final ProductCatalog navigator;
    public final String screenName;
    public final MutableStateFlow<AvailablePurchaseUiState> stateFlow;
    public final ForwardingFlow stateStore;
    public final Channel<Object> events;
    public final Flow<Object> effects;
    public final DebugCallbacks callbacks;

    public AvailablePurchaseState(CoroutineScope scope, SettingsPreferences repository,
            ProductCatalog navigator) {
        super(scope);
        this.repository = repository;
        this.navigator = navigator;
        this.screenName = "screen_available_purchase";
        // The flow starts at AvailablePurchaseUiState.EMPTY, the same value the view model wraps
        // as its initial screen, so the first render does not wait for an emission.
        this.stateFlow = StateFlowKt.MutableStateFlow(AvailablePurchaseUiState.EMPTY);
        MutableStateFlow<AvailablePurchaseUiState> state = this.stateFlow;
        this.stateStore = new ForwardingFlow(state);
        // A rendezvous channel with SUSPEND overflow buffers nothing: each send waits until a
        // collector of effects receives the element, so events are held back rather than dropped
        // while nobody collects.
        this.events = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each event to exactly one collector, so two collectors would split
        // the events between them, not each see all of them.
        Flow<Object> eventFlow = FlowKt.receiveAsFlow(this.events);
        this.effects = eventFlow;
        // The callbacks are built once here, and the view model takes this same instance.
        this.callbacks = new DebugCallbacks(new OnboardingInvoker(this, 5), new ActionLambda(this, 4));
        // Collection is launched last, after every field is assigned, because StateFlowCollector
        // receives this. It runs on the Default dispatcher within scope, so cancelling scope stops
        // it.
        BuildersKt.launch(this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new StateFlowCollector(this));
        return;
    }

    /**
     * Close click of the screen: the fragment is asked to leave it.
     */
    public final void handleAction() {
        // The returned Job is discarded, so the caller can neither wait for nor cancel the
        // launched coroutine.
        getSerializer();
    }

    @Override
    public final String getPrefsName() {
        return this.screenName;
    }

    @Override
    public final Job getSerializer() {
        // Each call starts a separate coroutine on the Default dispatcher and returns its Job, so
        // repeated calls can run at the same time.
        return BuildersKt.launch(this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, SendEventContinuationKt.sendAvailablePurchaseEvent(this));
    }
}
