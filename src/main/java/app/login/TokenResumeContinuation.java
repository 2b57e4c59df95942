package app.login;

import app.about2.TokenSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenResumeContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final TokenSource owner;

  public TokenResumeContinuation(TokenSource owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so fetchToken picks up at the saved label instead of
    // starting over.
    label |= Integer.MIN_VALUE;
    return owner.fetchToken(null, this);
  }
}
