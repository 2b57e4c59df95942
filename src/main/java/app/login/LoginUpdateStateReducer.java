package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginUpdateStateReducer extends SuspendLambda implements Function2<Object, Object, Object> {

  public final SignInPresenter viewModel;

  public LoginUpdateStateReducer(SignInPresenter viewModel, Continuation continuation) {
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
    ResultKt.throwOnFailure(source);
    MutableStateFlow stateFlow = viewModel.getState();
    Object previous;
    AuthenticationLoginUiState state;
    // Retry until the current state is swapped for a copy with refreshed email and password inputs
    do {
      Object value;
      // previous keeps the exact object that was read, so the swap is checked against the state
      // the copy was built from.
      previous = value = stateFlow.getValue();
      state = (AuthenticationLoginUiState) value;
    } while (!stateFlow.compareAndSet(previous, state.copy(state.getEmailInputText().clearError(), state.getPasswordInputText().clearError(), state.isCtaEnabled(), state.isLoading(), state.getErrorMessage(), state.getStaticText(), state.getStateEvent(), state.getCloseButtonStyle())));
    return Unit.INSTANCE;
  }
}
