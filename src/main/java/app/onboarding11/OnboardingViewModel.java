package app.onboarding11;

import androidx.lifecycle.ViewModelKt;

import app.flow.FlowAdapter;
import app.flow.ForwardingFlow;
import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

public final class OnboardingViewModel extends ScreenViewModel {
    public final Jf.l_2 lazyState;
    public final jg.I eventJob;
    public final OnboardingCallbacks ctaFlow;

    public OnboardingViewModel(String arg) {
        super();

        this.lazyState = o3.e_2.z0(new DeferredAction(25, this, arg));

        // getValue() is called right away, so the state is built during construction rather than
        // on first use.
        OnboardingState onboardingState = (OnboardingState) this.lazyState.getValue();
        this.ctaFlow = onboardingState.callbacks;

        ForwardingFlow stateFlow = onboardingState.eventBus;
        UiStateTransform eventFlow = new UiStateTransform(stateFlow, null);
        FlowAdapter adaptedEventFlow = new FlowAdapter(eventFlow);

        // The event flow is collected in the view model scope. A screen built from the EMPTY state
        // is passed as the last argument.
        this.eventJob = jg.N_2.l(adaptedEventFlow, ViewModelKt.getViewModelScope(this),
                jg.Q_2.b, new DownloadReasonScreen(OnboardingDownloadReasonUiState.EMPTY));
    }

    @Override
    public final PreferenceItem getStorage() {
        // Returns the same state instance that the constructor read.
        return (OnboardingState) this.lazyState.getValue();
    }
}
