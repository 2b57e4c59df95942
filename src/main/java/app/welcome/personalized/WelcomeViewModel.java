/*
 * Screen view model that creates its WelcomeStateHolder lazily through DeferredAction(7, this,
 * analyticsFlowId) and forces it in the constructor. It exposes the holder's callbacks as state.
 * It also passes the holder's actions through ShowPaywallCoroutine into a cold flow, shared as the
 * events StateFlow in viewModelScope.
 */
package app.welcome.personalized;

import androidx.lifecycle.ViewModelKt;

import app.flow.ForwardingFlow;
import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class WelcomeViewModel extends ScreenViewModel {
    public final StateFlow events;
    public final WelcomeCallbacks state;
    public final Lazy viewModel;

    public WelcomeViewModel(String analyticsFlowId) {
        super();
        Lazy lazyStateHolder = LazyKt.lazy(new DeferredAction(7, this, analyticsFlowId));
        this.viewModel = lazyStateHolder;
        this.state = ((WelcomeStateHolder) lazyStateHolder.getValue()).callbacks;
        ForwardingFlow state = ((WelcomeStateHolder) lazyStateHolder.getValue()).actions;
        ShowPaywallCoroutine extract = new ShowPaywallCoroutine(state);
        Flow navigator = FlowKt.flow(extract);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Lazily starts the upstream at the first subscriber and keeps it running until
        // viewModelScope is cancelled.
        SharingStarted started = SharingStarted.Companion.getLazily();
        ScreenPersonalizedFamilySupportUiState initialState = ScreenPersonalizedFamilySupportUiState.DEFAULT;
        // Until the flow emits, events holds a PersonalizedFamilySupportScreen wrapping the
        // DEFAULT state.
        this.events = FlowKt.stateIn(navigator, scope, started, new PersonalizedFamilySupportScreen(initialState));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (WelcomeStateHolder) this.viewModel.getValue();
    }
}
