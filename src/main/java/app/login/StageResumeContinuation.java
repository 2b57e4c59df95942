package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageResumeContinuation extends ContinuationImpl {

  public LoginViewModel stage;
  public Object result;
  public int label;
  public final LoginViewModel owner;

  public StageResumeContinuation(LoginViewModel owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so finishLogin continues from the saved label instead of
    // restarting.
    label |= Integer.MIN_VALUE;
    return LoginViewModel.finishLogin(owner, this);
  }
}
