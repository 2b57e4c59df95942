/*
 * Holds the suspension state of EmitLambda.emit. invokeSuspend keeps the resumed value, sets the
 * sign bit of label and calls emit again with this frame and a null value argument.
 */
package app.subscription.cancellation;

import app.onboarding.EmitLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
  public final EmitLambda handler;

  public Object result;
  public int label;

  public HandlerContinuation(
      final EmitLambda handler,
      final Continuation continuation) {
    super(continuation);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(
      final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return handler.emit(
        null,
        this);
  }
}
