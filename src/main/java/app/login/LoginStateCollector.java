package app.login;

import app.navigation.ScreenNavigator;
import com.zenladex.feature.authentication.login.LoginAuthenticationFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collects ShowLoginSuccessfulMessage effects and shows each message in a snackbar over the
 * fragment's view.
 */
public final class LoginStateCollector extends SuspendLambda implements Function2 {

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
    s4.b_2.m0(source);
    ShowLoginSuccessfulMessage effect = (ShowLoginSuccessfulMessage) state;
    // A null state fails this check and throws.
    if (!(effect instanceof ShowLoginSuccessfulMessage)) {
      throw new C4.m_2();
    }
    // requireView throws when the fragment has no view, so this effect must only arrive while the
    // view exists.
    LoginAuthenticationFragment host = fragment;
    ((ScreenNavigator) ((Lazy) host.screenLazy).getValue()).showSnackbar(host.requireView(), effect.message);
    return Unit.INSTANCE;
  }
}
