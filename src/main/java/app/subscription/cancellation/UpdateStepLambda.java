/*
 * Suspend lambda that records a chosen CancellationReason in the view model's uiState and picks
 * which option list to show. It retries its compare-and-set until the update is applied without
 * overwriting a concurrent change.
 */
package app.subscription.cancellation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateStepLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CancellationReasonViewModel viewModel;
  public final CancellationReason step;

  public UpdateStepLambda(CancellationReasonViewModel cancellationReasonViewModel, CancellationReason cancellationReason, Continuation continuation) {
    super(2, continuation);
    this.viewModel = cancellationReasonViewModel;
    this.step = cancellationReason;
  }

  @Override
  public final Continuation create(Object o, Continuation continuation) {
    // Each run gets its own instance holding the same view model and reason. The receiver argument
    // is ignored.
    return new UpdateStepLambda(this.viewModel, this.step, continuation);
  }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    Continuation continuation = (Continuation) completion;
    // The body finishes without suspending, so invoke runs it directly on the new instance and
    // returns Unit.
    UpdateStepLambda updateStepLambda = (UpdateStepLambda) create(receiver, continuation);
    Unit unit = Unit.INSTANCE;
    updateStepLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutableStateFlow mutableStateFlow = viewModel.uiState;
    do {
      Object value = mutableStateFlow.getValue();
      CancellationReasonUiState cancellationReasonUiState = (CancellationReasonUiState) value;
      // Example: choosing OTHER sets the options to the text-input list and selects OTHER.
      // Choosing SEE_OTHER_OPTIONS sets the normal list with no selection. Any other reason sets
      // the normal list and selects itself.
      CancellationReason other = CancellationReason.OTHER;
      CancellationReason selected = this.step;
      // Only the second (option list) and sixth (selection) fields change. OTHER shows the text
      // input options; SEE_OTHER_OPTIONS is stored as no selection.
      CancellationReasonUiState updated = cancellationReasonUiState.copy(cancellationReasonUiState.getStaticText(), (selected != other ? cancellationReasonUiState.getNormalOptions() : cancellationReasonUiState.getTextInputOptions()), cancellationReasonUiState.getNormalOptions(), cancellationReasonUiState.getTextInputOptions(), cancellationReasonUiState.getOtherInputText(), selected != CancellationReason.SEE_OTHER_OPTIONS ? selected : null);
      // A failed swap means uiState changed after it was read, so the loop rereads and recomputes
      // from the new value.
      if (mutableStateFlow.compareAndSet(value, updated)) {
        return Unit.INSTANCE;
      }
    } while (true);
  }
}
