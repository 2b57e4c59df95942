package app.dalbetix;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelKt;

import app.flow.ForwardingFlow;
import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.LazyKt;

public final class PersonalizedActivitiesState extends ScreenViewModel {
    public final Lazy viewModelLazy;
    public final Callbacks callbacks;
    public final StateFlow scope;

    /**
     * The view model is created lazily from str, but getValue is read below, so it is built during
     * construction rather than on first use.
     */
    public PersonalizedActivitiesState(String str) {
        DeferredAction deferredAction = new DeferredAction(23, this, str);
        Lazy lazyValue = LazyKt.lazy(deferredAction);
        this.viewModelLazy = lazyValue;
        this.callbacks = ((PersonalizedActivitiesViewModel) lazyValue.getValue()).callbacks;
        ForwardingFlow stateFlow = ((PersonalizedActivitiesViewModel) lazyValue.getValue()).stateHolder;
        // The collector reads the view model's forwarding flow. Because stateIn needs an initial
        // value, screens see PersonalizationScreen wrapping ScreenPersonalizedDalbeTixUiState.DEFAULT
        // until the flow emits.
        StateCollector collector = new StateCollector(stateFlow);
        // Screen state shared in the view model's scope, starting from the initial state.
        this.scope = FlowKt.stateIn(FlowKt.flow(collector), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new PersonalizationScreen(ScreenPersonalizedDalbeTixUiState.DEFAULT));
    }

    /**
     * Exposes the same lazily created view model as this screen's storage.
     */
    @Override
    public final PreferenceItem getStorage() {
        return (PersonalizedActivitiesViewModel) this.viewModelLazy.getValue();
    }
}
