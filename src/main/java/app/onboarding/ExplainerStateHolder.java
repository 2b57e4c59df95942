/*
 * View model for the onboarding explainer that delegates to a lazily built
 * BuiltinPurchaseSuccessViewModel made from the constructor string. The constructor forces that
 * model at once to copy out its actions and forwardingFlow, wraps the flow in a collect lambda,
 * and exposes it as a StateFlow shared lazily in the view-model scope. getStorage returns that
 * same model.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelKt;

import app.flow.ForwardingFlow;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class ExplainerStateHolder extends ScreenViewModel {
    public final Lazy stateLazy;
    public final Callbacks state;
    public final StateFlow scope;

    public ExplainerStateHolder(String str) {
        // Forced by the next line, so the model is built during construction rather than on first
        // use.
        this.stateLazy = LazyKt.lazy(new DeferredAction(0, this, str));
        this.state = ((BuiltinPurchaseSuccessViewModel) this.stateLazy.getValue()).actions;
        ForwardingFlow forwardingFlow = ((BuiltinPurchaseSuccessViewModel) this.stateLazy.getValue()).forwardingFlow;
        CollectSuspendLambda collectLambda = new CollectSuspendLambda(forwardingFlow);
        // Built last from that model's forwardingFlow, with an Empty OnboardingScreen as the
        // final argument.
        this.scope = FlowKt.stateIn(FlowKt.flow(collectLambda), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new OnboardingScreen(OnboardingExplainerUiState.Empty));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (BuiltinPurchaseSuccessViewModel) this.stateLazy.getValue();
    }
}
