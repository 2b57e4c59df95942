/*
 * Terms of service screen host that lazily creates its TermsOfServiceViewModel through an
 * OnboardingInvoker and turns the model's state into a StateFlow. The constructor forces the lazy
 * value at once to copy the model's callbacks into screenState and to build a flow with
 * ActionCollector, which stateIn shares lazily in the view-model scope.
 */
package app.terms;

import app.onboarding.OnboardingInvoker;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class TermsHost extends ScreenViewModel {

    public final Lazy lazyState;
    public final Callbacks screenState;
    public final StateFlow scope;

    public TermsHost() {
        lazyState = LazyKt.lazy(new OnboardingInvoker(this, 23));
        // Forcing the lazy here means the view model exists as soon as the host is built;
        // getStorage later returns the same instance.
        screenState = ((TermsOfServiceViewModel) lazyState.getValue()).lazyState;
        Flow flow = FlowKt.flow((Function2) new ActionCollector(((TermsOfServiceViewModel) lazyState.getValue()).state));
        // DEFAULT is passed to stateIn wrapped in a TermsOfServiceScreen, together with the flow and
        // the view-model scope.
        TermsOfServiceUiState state = TermsOfServiceUiState.DEFAULT;
        scope = FlowKt.stateIn(
                flow,
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getLazily(),
                new TermsOfServiceScreen(state));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (TermsOfServiceViewModel) lazyState.getValue();
    }
}
