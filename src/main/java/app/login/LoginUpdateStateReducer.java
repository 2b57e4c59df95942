package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginUpdateStateReducer extends SuspendLambda implements Function2 {

  public final LoginViewModel viewModel;

  public LoginUpdateStateReducer(LoginViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new LoginUpdateStateReducer(viewModel, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    LoginUpdateStateReducer wrapped = (LoginUpdateStateReducer) create((CoroutineScope) value, (Continuation) completion);
    Unit result = Unit.INSTANCE;
    wrapped.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object source) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    s4.b_2.m0(source);
    jg.b0_2 stateFlow = viewModel.stateFlow;
    Object previous;
    LoginUiState state;
    // Retry until the current state is swapped for a copy with refreshed email and password inputs
    do {
      Object value;
      // previous keeps the exact object that was read, so the swap is checked against the state
      // the copy was built from.
      previous = value = stateFlow.getValue();
      state = (LoginUiState) value;
    } while (!stateFlow.i(previous, LoginUiState.copy$default(state, state.emailInputText.getText(), state.passwordInputText.getText(), false, false, null, null, 252)));
    return Unit.INSTANCE;
  }
}
