package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageResumeContinuation extends ContinuationImpl {

  public SignInPresenter stage;
  public Object result;
  public int label;
  public final SignInPresenter owner;

  public StageResumeContinuation(SignInPresenter owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so finishLogin continues from the saved label instead of
    // restarting.
    label |= Integer.MIN_VALUE;
    return owner.finishLogin(this);
  }
}
