package app.childage;

import app.viewmodel.ScreenViewModel;

import androidx.lifecycle.Y_2;

import app.flow.FlowCollector;
import app.flow.ForwardingFlow;

import app.onboarding.DeferredAction;

import app.prefs.PreferenceItemStorage;

import jg.I;
import jg.N_2;
import jg.Q_2;

public final class OnboardingViewModel extends ScreenViewModel {
    public final Jf.l_2 viewModel;
    public final OnboardingCallbacks callbacks;
    public final I uiState;

    public OnboardingViewModel(String str) {
        // getValue is called right below, so the inner view model is obtained during construction,
        // and callbacks and state are read from it.
        this.viewModel = o3.e_2.z0(new DeferredAction(27, this, str));
        this.callbacks = ((AgeOnboardingViewModel) this.viewModel.getValue()).callbacks;
        ForwardingFlow forwardingFlow = ((AgeOnboardingViewModel) this.viewModel.getValue()).state;
        StateCollector stateCollector = new StateCollector(forwardingFlow, null);
        // The ChildAgeScreen wrapping ChildAgeState.EMPTY is passed as the starting screen, tied
        // to this view model's scope.
        this.uiState = N_2.l(new FlowCollector(stateCollector), Y_2.i(this), Q_2.b, new ChildAgeScreen(ChildAgeState.EMPTY));
    }

    @Override
    public final PreferenceItemStorage getStorage() {
        return (AgeOnboardingViewModel) this.viewModel.getValue();
    }
}
