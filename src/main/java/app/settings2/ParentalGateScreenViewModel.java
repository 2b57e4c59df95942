/*
 * Screen model for the parental gate. It lazily builds a ParentalGateViewModel through
 * DeferredAction and exposes that model's gateActions as eventsFlow. It also turns the model's
 * stateHolder into a StateFlow kept in viewModelScope.
 */
package app.settings2;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.ViewModelKt;

import app.onboarding.DeferredAction;

import app.prefs.PreferenceItem;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class ParentalGateScreenViewModel extends app.viewmodel.ScreenViewModel {
    public final Callbacks eventsFlow;
    public final StateFlow stateFlow;
    public final Lazy viewModelLazy;

    public ParentalGateScreenViewModel(final String screenType) {
        // The next lines read the lazy value at once, so the inner view model is built during
        // construction; DeferredAction receives 18, this screen model and screenType.
        this.viewModelLazy = LazyKt.lazy(new DeferredAction(18, this, screenType));
        this.eventsFlow = ((ParentalGateViewModel) this.viewModelLazy.getValue()).gateActions;
        // Until the collector emits, the state is a ParentalGateScreen wrapping GateUiState.INITIAL.
        this.stateFlow = FlowKt.stateIn(FlowKt.flow(new CollectorCoroutine(((ParentalGateViewModel) this.viewModelLazy.getValue()).stateHolder)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new ParentalGateScreen(GateUiState.INITIAL));
    }

    @Override
    public final PreferenceItem getStorage() {
        // Returns the same cached inner view model instance each time.
        return (ParentalGateViewModel) this.viewModelLazy.getValue();
    }
}
