package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginSubmitResumeContinuation extends ContinuationImpl {

  public SignInPresenter source;
  public Object result;
  public int label;
  public final SignInPresenter owner;

  public LoginSubmitResumeContinuation(SignInPresenter owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so pollAuthProfile continues from the saved label instead
    // of starting over.
    label |= Integer.MIN_VALUE;
    return owner.pollAuthProfile(null, this);
  }
}
