package app.session.payload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend-state holder for {@link FirestoreDataSource#fetchProfile}; resumes the call after a
 * suspension point.
 */
public final class PayloadResumeContinuation extends ContinuationImpl {

  public Object record;
  public Object result;
  public int label;
  public final FirestoreDataSource owner;

  public PayloadResumeContinuation(FirestoreDataSource owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells fetchProfile this is a resumption, so it continues from label with the
    // saved record rather than restarting.
    label |= Integer.MIN_VALUE;
    return owner.fetchProfile(null, this);
  }
}
