package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginSaveResumeContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final SignInPresenter owner;

  public LoginSaveResumeContinuation(SignInPresenter owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so readPassword continues from the saved label rather than
    // restarting.
    label |= Integer.MIN_VALUE;
    return owner.readPassword(this);
  }
}
