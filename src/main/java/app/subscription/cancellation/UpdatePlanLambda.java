/*
 * Suspend lambda that writes planId as the text of the other-reason input in the view model's
 * uiState, keeping every other field. It retries until its update is applied atomically.
 */
package app.subscription.cancellation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdatePlanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CancellationReasonViewModel viewModel;
  public final String planId;

  public UpdatePlanLambda(CancellationReasonViewModel cancellationReasonViewModel, String planId, Continuation continuation) {
    super(2, continuation);
    this.viewModel = cancellationReasonViewModel;
    this.planId = planId;
  }

  @Override
  public final Continuation create(Object o, Continuation continuation) {
    // Builds a fresh instance for each run, carrying the same view model and text. The receiver
    // argument is not used.
    return new UpdatePlanLambda(this.viewModel, planId, continuation);
  }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    Continuation continuation = (Continuation) completion;
    // The body has no suspension point, so invoke runs it to completion on the new instance,
    // passing Unit.
    UpdatePlanLambda updatePlanLambda = (UpdatePlanLambda) create(receiver, continuation);
    Unit unit = Unit.INSTANCE;
    updatePlanLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutableStateFlow mutableStateFlow = viewModel.uiState;
    Object value;
    CancellationReasonUiState copy;
    // Uses a read, copy and compareAndSet loop. If another writer replaces uiState between
    // getValue and compareAndSet, the swap fails. The loop then rereads and rebuilds the copy from
    // the newer state, so that writer's change is kept.
    do {
      value = mutableStateFlow.getValue();
      CancellationReasonUiState cancellationReasonUiState = (CancellationReasonUiState) value;
      // Only the fifth field, the text input, replaces the current value.
      copy = cancellationReasonUiState.copy(cancellationReasonUiState.getStaticText(), cancellationReasonUiState.getOptions(), cancellationReasonUiState.getNormalOptions(), cancellationReasonUiState.getTextInputOptions(), cancellationReasonUiState.getOtherInputText().withText(planId), cancellationReasonUiState.getSelectedOptionId());
    } while (!mutableStateFlow.compareAndSet(value, copy));
    return Unit.INSTANCE;
  }
}
