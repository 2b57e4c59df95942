package paywall5;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.flow.FlowSource;
import app.flow.ForwardingFlow;
import app.login.ui.ContextFactory;
import app.paywall.PaywallState;
import app.paywall2.PaywallConfig;
import app.prefs.PreferenceItem;
import kotlin.Lazy;
import util.Lazies;

public final class PaywallViewModelHolder extends PaywallState {
    public final Lazy lazyState;
    public final ForwardingFlow repository;
    public final StateFlow stateFlow;
    public final PaywallCallbacks state;

    public PaywallViewModelHolder(String string, PaywallConfig paywallConfig) {
        // The view model is built lazily, but the next lines read it at once, so it is created
        // during construction.
        Lazy lazy = Lazies.create(new ContextFactory(this, string, paywallConfig, 5));
        this.lazyState = lazy;
        this.state = ((PaywallViewModel) lazy.getValue()).callbacks;
        this.repository = ((PaywallViewModel) this.lazyState.getValue()).effects;
        FlowSource source = ((PaywallViewModel) lazyState.getValue()).stateHolder;
        StateCollector collector = new StateCollector(source, null);
        ForwardingFlow forwardingFlow = new ForwardingFlow(collector);
        // Eagerly starts sharing in this holder's viewModelScope right away. Readers see the
        // default-state content until the forwarded flow first emits.
        this.stateFlow = FlowKt.stateIn(forwardingFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), new PaywallScreenContent(ScreenSevenStepsPaywallUiState.defaultState));
    }

    @Override
    public final PreferenceItem getStateHolder() {
        return (PaywallViewModel) lazyState.getValue();
    }
}
