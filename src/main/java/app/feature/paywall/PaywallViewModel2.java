package app.feature.paywall;

import androidx.lifecycle.ViewModelKt;

import app.flow.FlowWrapper;
import app.flow.ForwardingFlow;
import app.lazy.LazyKt;
import app.lazy.SynchronizedLazy;
import app.login.ui.ContextFactory;
import app.paywall.PaywallState;
import app.paywall2.PaywallConfig;
import app.prefs.PreferenceItem;
import app.state.FlowOperators;
import app.state.SharingStarted;
import app.state.StateFlowValue;

public final class PaywallViewModel2 extends PaywallState {
    public final SynchronizedLazy stateHolder;
    public final PaywallCallbacks state;
    public final FlowWrapper model;
    public final StateFlowValue scope;

    public PaywallViewModel2(String key, PaywallConfig config) {
        SynchronizedLazy stateHolder = LazyKt.synchronizedLazy(
            new ContextFactory(this, key, config, 3));

        this.stateHolder = stateHolder;
        // Every getValue goes through the same lazy holder. Calling it here builds the view model
        // during construction rather than on first use.
        this.state = ((PaywallViewModel) stateHolder.getValue()).callbacks;
        this.model = ((PaywallViewModel) stateHolder.getValue()).modelFlow;

        ForwardingFlow forwardingFlow = ((PaywallViewModel) stateHolder.getValue()).forwardingFlow;
        EventCollector eventCollector = new EventCollector(forwardingFlow, null);
        FlowWrapper flowWrapper = new FlowWrapper(eventCollector);
        SharingStarted startedWhileSubscribed = SharingStarted.whileSubscribed;
        // Subscribers see this default screen until the collector emits.
        PaywallScreen initialValue = new PaywallScreen(
            PaywallUiState.DEFAULT);

        // Shared in the view model scope, and only started while subscribed, per whileSubscribed.
        this.scope = FlowOperators.stateIn(
            flowWrapper, ViewModelKt.getViewModelScope(this), startedWhileSubscribed, initialValue);
    }

    @Override
    public final PreferenceItem viewModel() {
        return (PaywallViewModel) this.stateHolder.getValue();
    }
}
