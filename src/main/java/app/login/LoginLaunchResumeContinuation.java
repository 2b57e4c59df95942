package app.login;

import app.auth.AuthProfile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginLaunchResumeContinuation extends ContinuationImpl {

  public LoginViewModel viewModel;
  public AuthProfile response;
  public Object result;
  public int label;
  public final LoginViewModel owner;

  public LoginLaunchResumeContinuation(LoginViewModel owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so submitSignIn resumes at label using the viewModel and
    // response held here.
    label |= Integer.MIN_VALUE;
    return owner.submitSignIn(null, this);
  }
}
