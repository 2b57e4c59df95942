/*
 * Screen view model that delegates to a lazily obtained CancellationReasonViewModel. It
 * republishes that model's callbacks as state and exposes the model's state adapter as a StateFlow
 * in its own scope. getStorage hands back the same inner model.
 */
package app.subscription.cancellation;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import app.flow.ForwardingFlow;
import app.onboarding.OnboardingInvoker;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class CancellationViewModel extends ScreenViewModel {

  public final Lazy viewModelLazy = LazyKt.lazy(new OnboardingInvoker(this, 0x1C));
  public final CancellationCallbacks state;
  public final StateFlow scope;

  public CancellationViewModel() {
    // The first getValue creates the inner model. viewModelLazy is already set because field
    // initializers run before the constructor body.
    state =
            ((CancellationReasonViewModel) viewModelLazy.getValue()).actions ;
    ForwardingFlow stateAdapter = ((CancellationReasonViewModel) viewModelLazy.getValue()).stateAdapter;
    FlowCollectLambda flowCollectLambda = new FlowCollectLambda(stateAdapter);
    // Starts collecting only when the first subscriber arrives. Until then, readers see a
    // ConsentScreen wrapping the empty UI state.
    scope = FlowKt.stateIn(
        FlowKt.flow((Function2) flowCollectLambda),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.getLazily(),
            new ConsentScreen(CancellationReasonUiState.EMPTY)
    );
  }

  @Override
  public final PreferenceItem getStorage() {
    return ((CancellationReasonViewModel) viewModelLazy.getValue());
  }
}
