package app.subscription.cancellation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine that writes planId into the other-reason text input of uiState.
 */
public final class UpdatePlanLambda extends SuspendLambda implements Function2 {
  public final CancellationReasonViewModel viewModel;
  public final String planId;

  public UpdatePlanLambda(CancellationReasonViewModel cancellationReasonViewModel, String planId, Continuation continuation) {
    super(2, continuation);
    this.viewModel = cancellationReasonViewModel;
    this.planId = planId;
  }

  @Override
  public final Continuation create(Object o, Continuation continuation) {
    return new UpdatePlanLambda(this.viewModel, planId, continuation);
  }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    Continuation continuation = (Continuation) completion;
    UpdatePlanLambda updatePlanLambda = (UpdatePlanLambda) create(receiver, continuation);
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so the result is ignored and invoke always returns Unit.
    updatePlanLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    s4.b_2.m0(result);
    MutableStateFlow mutableStateFlow = viewModel.uiState;
    Object value;
    CancellationReasonUiState copy;
    // The state is rebuilt from the latest value until compareAndSet succeeds, so concurrent
    // changes to other fields are not lost.
    do {
      value = mutableStateFlow.getValue();
      CancellationReasonUiState cancellationReasonUiState = (CancellationReasonUiState) value;
      // 0x2F is binary 101111; only bit 4 is clear, so only the fifth argument, the text input,
      // replaces the current value.
      copy = CancellationReasonUiState.copy$default(cancellationReasonUiState, null, null, null, null, cancellationReasonUiState.otherInputText.withText(planId), null, 0x2F);
    } while (!mutableStateFlow.compareAndSet(value, copy));
    return Unit.INSTANCE;
  }
}
