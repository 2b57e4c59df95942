package app.session.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend-state holder for {@link TimeoutRunner#withTimeout}; resumes the call after a
 * suspension point.
 */
public final class SessionResumeContinuation extends ContinuationImpl {

  public long timeoutMillis;
  public Object result;
  public int label;
  public final TimeoutRunner owner;

  public SessionResumeContinuation(TimeoutRunner owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks this as a resumption, so withTimeout continues from the saved
    // label and fields instead of starting over.
    label |= Integer.MIN_VALUE;
    return owner.withTimeout(null, 0L, this);
  }
}
