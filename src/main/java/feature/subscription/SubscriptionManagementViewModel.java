package feature.subscription;

import androidx.lifecycle.ViewModelKt;

import flows.FlowBuilders;
import flows.StartPolicy;
import flows.StateStream;

import app.flow.ForwardingFlow;
import app.flow.ItemFlow;

import app.preferences.ThunkDispatcher;

import app.prefs.PreferenceItem;

import app.viewmodel.ScreenViewModel;

import lazy.LazyKt;

import runtime.LazyValue;

public final class SubscriptionManagementViewModel extends ScreenViewModel {

    public final LazyValue viewModelLazy;

    public final SubscriptionCallbacks callbacks3;

    public final StateStream stateFlow;

    public SubscriptionManagementViewModel() {
        // Reading the lazy value below builds ManageSubscriptionViewModel during this constructor.
        this.viewModelLazy = LazyKt.lazy(new ThunkDispatcher(this, 3));
        this.callbacks3 = ((ManageSubscriptionViewModel) viewModelLazy.getValue()).callbacks;
        ForwardingFlow vb = ((ManageSubscriptionViewModel) viewModelLazy.getValue()).stateWrapper;
        // stateIn keeps the collected flow as state in the view-model scope.
        // OnboardingScreenContent wrapping DEFAULT is the value until the first emission.
        this.stateFlow = FlowBuilders.stateIn(new ItemFlow(new ItemCollector(vb, null)), ViewModelKt.getViewModelScope(this), StartPolicy.DEFAULT, new OnboardingScreenContent(SubscriptionDashboardUiState.DEFAULT));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (ManageSubscriptionViewModel) viewModelLazy.getValue();
    }
}
