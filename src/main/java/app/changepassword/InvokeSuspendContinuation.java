/*
 * Continuation frame for EmitLambda.emit. On resumption it stores the result, flags the label and
 * calls emit again with a null value and itself.
 */
package app.changepassword;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.onboarding.EmitLambda;

public final class InvokeSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final EmitLambda block;

   public InvokeSuspendContinuation(EmitLambda base, Continuation completion) {
      super(completion);
      this.block = base;
   }

   @Override
   public final Object invokeSuspend(Object r1) {
      this.result = r1;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.block.emit(null, this);
   }
}
