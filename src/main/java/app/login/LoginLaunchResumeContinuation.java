package app.login;

import app.auth.AuthProfile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginLaunchResumeContinuation extends ContinuationImpl {

  public SignInPresenter viewModel;
  public AuthProfile response;
  public Object result;
  public int label;
  public final SignInPresenter owner;

  public LoginLaunchResumeContinuation(SignInPresenter owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so the sign-in success handler resumes at label using the
    // viewModel and response held here.
    label |= Integer.MIN_VALUE;
    return owner.onAuthenticated(null, this);
  }
}
