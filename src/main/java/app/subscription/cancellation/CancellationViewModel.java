package app.subscription.cancellation;

import androidx.lifecycle.Y_2;

import jg.N_2;
import jg.Q_2;

import app.flow.ForwardingFlow;
import app.flow.LambdaFlow;
import app.onboarding.OnboardingInvoker;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlinx.coroutines.flow.StateFlow;

public final class CancellationViewModel extends ScreenViewModel {

  /**
   * Created lazily, but the constructor reads it at once for actions and stateAdapter.
   */
  public final Lazy viewModelLazy = o3.e_2.z0(new OnboardingInvoker(this, 0x1C));
  public final CancellationCallbacks state;
  public final StateFlow scope;

  public CancellationViewModel() {
    state =
            ((CancellationReasonViewModel) viewModelLazy.getValue()).actions ;
    ForwardingFlow stateAdapter = ((CancellationReasonViewModel) viewModelLazy.getValue()).stateAdapter;
    FlowCollectLambda flowCollectLambda = new FlowCollectLambda(stateAdapter, null);
    // Exposes the reason screen's state as a StateFlow. The last argument wraps
    // CancellationReasonUiState.EMPTY, the value shown before the adapter emits.
    scope = N_2.l(
        new LambdaFlow(flowCollectLambda),
            Y_2.i(this),
            Q_2.b,
            new ConsentScreen(CancellationReasonUiState.EMPTY)
    );
  }

  @Override
  public final PreferenceItem getStorage() {
    // Storage is the same CancellationReasonViewModel that supplies state and actions.
    return ((CancellationReasonViewModel) viewModelLazy.getValue());
  }
}
