/*
 * Screen view model that lazily obtains a ManageSubscriptionViewModel, copies its callbacks and
 * turns its wrapped state flow into a StateFlow held in the view model scope.
 */
package feature.subscription;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.flow.ForwardingFlow;

import app.preferences.ThunkDispatcher;

import app.prefs.PreferenceItem;

import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

public final class SubscriptionManagementViewModel extends ScreenViewModel {

    public final Lazy viewModelLazy;

    public final SubscriptionCallbacks callbacks3;

    public final StateFlow stateFlow;

    public SubscriptionManagementViewModel() {
        this.viewModelLazy = LazyKt.lazy(new ThunkDispatcher(this, 3));
        this.callbacks3 = ((ManageSubscriptionViewModel) viewModelLazy.getValue()).callbacks;
        ForwardingFlow vb = ((ManageSubscriptionViewModel) viewModelLazy.getValue()).stateWrapper;
        // With SharingStarted.Lazily the upstream flow built by ItemCollector starts at the first
        // subscriber and is not stopped after that; until it emits, readers see the default
        // dashboard state wrapped in OnboardingScreenContent.
        this.stateFlow = FlowKt.stateIn(FlowKt.flow((Function2) new ItemCollector(vb)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new OnboardingScreenContent(SubscriptionDashboardUiState.Companion.getDEFAULT()));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (ManageSubscriptionViewModel) viewModelLazy.getValue();
    }
}
