package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginSaveResumeContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final LoginViewModel owner;

  public LoginSaveResumeContinuation(LoginViewModel owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so readPassword continues from the saved label rather than
    // restarting.
    label |= Integer.MIN_VALUE;
    return LoginViewModel.readPassword(owner, this);
  }
}
