/*
 * Screen host that lazily creates its ProgressAnimationViewModel through a DeferredAction and
 * exposes that model's animation state as a StateFlow. The constructor forces the lazy value right
 * away to read the model's callbacks and animationState, then shares a flow built by
 * AnimationStartCollector with stateIn.
 */
package app.onboarding4;

import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class OnboardingHost extends ScreenViewModel {
    public final Lazy state;
    public final Callbacks callbacks;
    public final StateFlow scope;

    public OnboardingHost(String host) {
        state = LazyKt.lazy(new DeferredAction(11, this, host));
        // The first getValue runs the DeferredAction; later calls, here and in getStorage, return
        // that same instance.
        callbacks = ((ProgressAnimationViewModel) state.getValue()).callbacks;
        Flow flow = FlowKt.flow(new AnimationStartCollector(((ProgressAnimationViewModel) state.getValue()).animationState));
        // This local shadows the state field. EMPTY is wrapped as the initial value passed to
        // stateIn.
        ScreenPersonalizedProgressAnimationUiState state = ScreenPersonalizedProgressAnimationUiState.EMPTY;
        // Lazily starts collecting on the first subscriber and keeps collecting until the
        // view-model scope is cancelled.
        scope = FlowKt.stateIn(
                flow,
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getLazily(),
                new PersonalizedProgressViewModel(state));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (ProgressAnimationViewModel) state.getValue();
    }
}
