package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginSubmitResumeContinuation extends ContinuationImpl {

  public LoginViewModel source;
  public Object result;
  public int label;
  public final LoginViewModel owner;

  public LoginSubmitResumeContinuation(LoginViewModel owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so login continues from the saved label instead of starting
    // over.
    label |= Integer.MIN_VALUE;
    return owner.login(null, this);
  }
}
