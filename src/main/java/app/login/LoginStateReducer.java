package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Replaces the login UI state with an updated copy of itself in a single update.
 */
public final class LoginStateReducer extends SuspendLambda implements Function2 {

  public final LoginViewModel viewModel;

  public LoginStateReducer(LoginViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new LoginStateReducer(viewModel, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    LoginStateReducer wrapped = (LoginStateReducer) create((CoroutineScope) value, (Continuation) completion);
    Unit result = Unit.INSTANCE;
    wrapped.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object source) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    s4.b_2.m0(source);
    jg.b0_2 stateFlow = viewModel.stateFlow;
    Object value;
    // Retry until the current state is swapped for its updated copy
    while (!stateFlow.i(value = stateFlow.getValue(), LoginUiState.copy$default((LoginUiState) value, null, null, false, false, null, null, 191))) {}
    return Unit.INSTANCE;
  }
}
