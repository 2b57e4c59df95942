package app.onboarding4;

import app.flow.LambdaFlow;
import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import Jf.l_2;

import androidx.lifecycle.Y_2;

import jg.I;
import jg.N_2;
import jg.Q_2;

public final class OnboardingHost extends ScreenViewModel {
    public final l_2 state;
    public final Callbacks callbacks;
    public final I scope;

    public OnboardingHost(String host) {
        state = o3.e_2.z0(new DeferredAction(11, this, host));
        // callbacks, the collected flow and getStorage all read state.getValue(), so they share
        // one ProgressAnimationViewModel.
        callbacks = ((ProgressAnimationViewModel) state.getValue()).callbacks;
        LambdaFlow flow = new LambdaFlow(new AnimationStartCollector(((ProgressAnimationViewModel) state.getValue()).animationState, null));
        // This local shadows the state field. EMPTY is wrapped as the initial value passed to
        // N_2.l.
        PersonalizedProgressAnimationUiState state = PersonalizedProgressAnimationUiState.EMPTY;
        scope = N_2.l(
                flow,
                Y_2.i(this),
                Q_2.b,
                new PersonalizedProgressViewModel(state));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (ProgressAnimationViewModel) state.getValue();
    }
}
