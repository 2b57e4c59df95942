/*
 * PaywallState that builds a PaywallViewModel through a ContextFactory-backed lazy and exposes the
 * model's callbacks, its effects flow and a StateFlow of PaywallScreenContent. The constructor
 * reads the lazy immediately, so the view model exists as soon as construction finishes. The same
 * instance is also returned by getStorage.
 */
package paywall5;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.flow.ForwardingFlow;
import app.login.ui.ContextFactory;
import app.paywall.PaywallState;
import app.paywall2.PaywallConfig;
import app.prefs.PreferenceItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

public final class PaywallViewModelHolder extends PaywallState {
    public final Lazy lazyState;
    public final Flow repository;
    public final StateFlow<PaywallScreenContent> stateFlow;
    public final PaywallCallbacks state;

    public PaywallViewModelHolder(String string, PaywallConfig paywallConfig) {
        Lazy lazy = LazyKt.lazy(new ContextFactory(this, string, paywallConfig, 5));
        this.lazyState = lazy;
        // The first getValue creates the view model, and the later reads below return that same
        // instance.
        this.state = ((PaywallViewModel) lazy.getValue()).callbacks;
        this.repository = ((PaywallViewModel) this.lazyState.getValue()).effects;
        ForwardingFlow source = ((PaywallViewModel) lazyState.getValue()).stateHolder;
        StateCollector collector = new StateCollector(source);
        // StateCollector drives a cold flow built over the view model's stateHolder.
        Flow forwardingFlow = FlowKt.flow((Function2) collector);
        // With Eagerly, collection starts at once in this holder's viewModelScope and stops when
        // that scope is cancelled. Until the first value arrives, readers see the default UI state
        // wrapped in PaywallScreenContent.
        this.stateFlow = FlowKt.stateIn(forwardingFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), new PaywallScreenContent(ScreenSevenStepsPaywallUiState.defaultState));
    }

    @Override
    public final PreferenceItem getStorage() {
        // Returns the lazily created view model as the PreferenceItem.
        return (PaywallViewModel) lazyState.getValue();
    }
}
