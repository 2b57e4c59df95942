package app.feature.quaridex;

import app.about2.TokenSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuaridexResultResumeContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final TokenSource owner;

  public QuaridexResultResumeContinuation(TokenSource owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption, so fetchToken continues from the saved label, as in
    // TokenResumeContinuation.
    label |= Integer.MIN_VALUE;
    return owner.fetchToken(null, this);
  }
}
