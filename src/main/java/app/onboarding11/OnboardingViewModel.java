/*
 * Creates the onboarding state through a Lazy and takes its callbacks. It then turns its event
 * flow into a StateFlow in the ViewModel scope that starts with a DownloadReasonScreen holding
 * EMPTY.
 */
package app.onboarding11;

import androidx.lifecycle.ViewModelKt;

import app.flow.ForwardingFlow;
import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class OnboardingViewModel extends ScreenViewModel {
    public final Lazy lazyState;
    public final StateFlow eventJob;
    public final OnboardingCallbacks ctaFlow;

    public OnboardingViewModel(String arg) {
        super();

        this.lazyState = LazyKt.lazy(new DeferredAction(25, this, arg));

        // Reading the Lazy here forces it during construction, so the state exists before the
        // callbacks and the flow are taken from it.
        OnboardingState onboardingState = (OnboardingState) this.lazyState.getValue();
        this.ctaFlow = onboardingState.callbacks;

        ForwardingFlow stateFlow = onboardingState.eventBus;
        EffectCollector eventFlow = new EffectCollector(stateFlow);
        Flow adaptedEventFlow = FlowKt.flow(eventFlow);

        // With Lazily, collection starts at the first subscriber and keeps running for the life of
        // the scope; until then subscribers see the initial screen.
        this.eventJob = FlowKt.stateIn(adaptedEventFlow, ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getLazily(), new DownloadReasonScreen(OnboardingDownloadReasonUiState.EMPTY));
    }

    @Override
    public final PreferenceItem getStorage() {
        // Returns the same instance that the Lazy already created in the constructor.
        return (OnboardingState) this.lazyState.getValue();
    }
}
