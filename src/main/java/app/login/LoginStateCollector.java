package app.login;

import app.ui.message.MessagePresenter;
import com.zenladex.feature.authentication.login.LoginAuthenticationFragment;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collects ShowLoginSuccessfulMessage effects and shows each message with the fragment's message
 * presenter.
 */
public final class LoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object state;
  public final LoginAuthenticationFragment fragment;

  public LoginStateCollector(LoginAuthenticationFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    LoginStateCollector continuation = new LoginStateCollector(fragment, completion);
    continuation.state = value;
    return continuation;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // Discards invokeSuspend's result and always returns Unit, so callers never see a suspension
    // marker.
    LoginStateCollector wrapped = (LoginStateCollector) create((ShowLoginSuccessfulMessage) value, (Continuation) completion);
    Unit result = Unit.INSTANCE;
    wrapped.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object source) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(source);
    ShowLoginSuccessfulMessage effect = (ShowLoginSuccessfulMessage) state;
    // A null state fails this check and throws.
    if (!(effect instanceof ShowLoginSuccessfulMessage)) {
      throw new NoWhenBranchMatchedException();
    }
    // requireContext throws when the fragment is detached, so this effect must only arrive while
    // the fragment is attached.
    LoginAuthenticationFragment host = fragment;
    ((MessagePresenter) ((Lazy) host.screenLazy).getValue()).show(host.requireContext(), effect.getMessage());
    return Unit.INSTANCE;
  }
}
