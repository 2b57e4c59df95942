/*
 * Screen-level view model that lazily obtains an AgeOnboardingViewModel through DeferredAction
 * with the given string, then republishes its callbacks and state. The inner state flow is wrapped
 * in a StateCollector-driven flow and shared as a StateFlow in viewModelScope.
 */
package app.childage;

import app.viewmodel.ScreenViewModel;

import androidx.lifecycle.ViewModelKt;

import app.flow.ForwardingFlow;

import app.onboarding.DeferredAction;

import app.prefs.PreferenceItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class OnboardingViewModel extends ScreenViewModel {
    public final Lazy viewModel;
    public final OnboardingCallbacks callbacks;
    public final StateFlow uiState;

    public OnboardingViewModel(String str) {
        this.viewModel = LazyKt.lazy(new DeferredAction(27, this, str));
        // Calling getValue here forces the lazy during construction, so the inner view model
        // exists as soon as this one does.
        this.callbacks = ((AgeOnboardingViewModel) this.viewModel.getValue()).callbacks;
        ForwardingFlow forwardingFlow = ((AgeOnboardingViewModel) this.viewModel.getValue()).state;
        StateCollector stateCollector = new StateCollector(forwardingFlow);
        // The ChildAgeScreen wrapping ScreenPersonalizedChildAgeUiState.EMPTY is passed as the
        // starting screen, tied to this view model's scope.
        this.uiState = FlowKt.stateIn(FlowKt.flow(stateCollector), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new ChildAgeScreen(ScreenPersonalizedChildAgeUiState.EMPTY));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (AgeOnboardingViewModel) this.viewModel.getValue();
    }
}
