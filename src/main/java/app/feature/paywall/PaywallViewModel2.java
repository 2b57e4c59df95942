/*
 * Paywall state object that delegates to one PaywallViewModel and republishes that view model's
 * forwarding flow as a StateFlow of PaywallScreen.
 */
package app.feature.paywall;

import androidx.lifecycle.ViewModelKt;

import app.flow.ForwardingFlow;
import app.login.ui.ContextFactory;
import app.paywall.PaywallState;
import app.paywall2.PaywallConfig;
import app.prefs.PreferenceItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class PaywallViewModel2 extends PaywallState {
    public final Lazy stateHolder;
    public final PaywallCallbacks state;
    public final Flow model;
    public final StateFlow<PaywallScreen> scope;

    public PaywallViewModel2(String key, PaywallConfig config) {
        // Although the holder is lazy, it is forced three times below. The PaywallViewModel is
        // therefore built during this constructor, and every field reads from that one instance.
        Lazy stateHolder = LazyKt.lazy(
            new ContextFactory(this, key, config, 3));

        this.stateHolder = stateHolder;
        this.state = ((PaywallViewModel) stateHolder.getValue()).callbacks;
        this.model = ((PaywallViewModel) stateHolder.getValue()).modelFlow;

        ForwardingFlow forwardingFlow = ((PaywallViewModel) stateHolder.getValue()).forwardingFlow;
        EventCollector eventCollector = new EventCollector(forwardingFlow);
        // The flow builder is cold; stateIn below collects it once on behalf of all subscribers.
        Flow flowWrapper = FlowKt.flow((Function2) eventCollector);
        // Once started, Lazily never stops the upstream collection, even after all subscribers
        // leave, until viewModelScope is cancelled.
        SharingStarted startedWhileSubscribed = SharingStarted.Companion.getLazily();
        // Subscribers see this screen, holding the default UI state, until the forwarding flow
        // emits.
        PaywallScreen initialValue = new PaywallScreen(
            DefaultPaywallUiState.DEFAULT);

        // Shared in the view model scope, and started by the first subscriber (Lazily).
        this.scope = FlowKt.stateIn(
            flowWrapper, ViewModelKt.getViewModelScope(this), startedWhileSubscribed, initialValue);
    }

    @Override
    public final PreferenceItem getStorage() {
        return (PaywallViewModel) this.stateHolder.getValue();
    }
}
