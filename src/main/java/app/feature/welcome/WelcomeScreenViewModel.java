/*
 * Screen-level view model that lazily creates the welcome state holder from a DeferredAction given
 * this view model and the flow id, then exposes the holder's callbacks, event channel and state.
 * The constructor forces the lazy value at once, so the holder exists before any member is read.
 * stateFlow wraps the holder's ForwardingFlow and is shared in the view model scope.
 */
package app.feature.welcome;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.flow.ForwardingFlow;
import app.onboarding.welcome.OnboardingWelcomeContent;
import app.onboarding.welcome.OnboardingWelcomeUiState;
import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

public final class WelcomeScreenViewModel extends ScreenViewModel {

    public final WelcomeCallbacks callbacks;

    public final Channel eventChannel;

    public final Lazy stateLazy;

    public final StateFlow stateFlow;

    public WelcomeScreenViewModel(final String flowId) {
        Lazy lazyHolderLz = LazyKt.lazy(new DeferredAction(15, this, flowId));

        this.stateLazy = lazyHolderLz;
        this.callbacks = ((WelcomeViewModelImpl) lazyHolderLz.getValue()).callbacks;
        this.eventChannel = ((WelcomeViewModelImpl) stateLazy.getValue()).getEvents();

        ForwardingFlow stateHolder = ((WelcomeViewModelImpl) stateLazy.getValue()).stateHolder;
        PersistentState stateFlowState = new PersistentState(stateHolder);

        // The exposed state starts as OnboardingWelcomeContent(OnboardingWelcomeUiState.DEFAULT).
        this.stateFlow = FlowKt.stateIn(FlowKt.flow(stateFlowState), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new OnboardingWelcomeContent(OnboardingWelcomeUiState.DEFAULT));
    }

    @Override
    public PreferenceItem getStorage() {
        // Returns the same holder instance the constructor already created.
        return ((WelcomeViewModelImpl) this.stateLazy.getValue());
    }
}
