/*
 * Holds the suspension state of CancellationReasonViewModel.submitCancellation, with the view
 * model saved in savedViewModel. invokeSuspend records the resumed value and re-enters
 * submitCancellation with this frame.
 */
package app.subscription.cancellation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  public final CancellationReasonViewModel owner;

  public Object result;
  public CancellationReasonViewModel savedViewModel;
  public int label;

  public LoadContinuation(final CancellationReasonViewModel owner, final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.submitCancellation(this);
  }
}
