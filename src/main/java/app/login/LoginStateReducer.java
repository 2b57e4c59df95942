package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Replaces the login UI state with an updated copy of itself in a single update.
 */
public final class LoginStateReducer extends SuspendLambda implements Function2<Object, Object, Object> {

  public final SignInPresenter viewModel;

  public LoginStateReducer(SignInPresenter viewModel, Continuation continuation) {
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
    ResultKt.throwOnFailure(source);
    MutableStateFlow<AuthenticationLoginUiState> stateFlow = viewModel.getState();
    AuthenticationLoginUiState value;
    // Retry until the current state is swapped for its updated copy, whose state event is cleared
    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), value.copy(value.getEmailInputText(), value.getPasswordInputText(), value.isCtaEnabled(), value.isLoading(), value.getErrorMessage(), value.getStaticText(), null, value.getCloseButtonStyle()))) {}
    return Unit.INSTANCE;
  }
}
