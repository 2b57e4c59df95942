package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NetworkConfig owner;

   public FourthStepContinuation(NetworkConfig networkConfig, Continuation continuation) {
      super(continuation);
      this.owner = networkConfig;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      NetworkConfig target = this.owner;
      this.result = outcome;
      // With the sign bit set in label, clear sees a resumed call and reuses this frame rather
      // than allocating another.
      this.label |= Integer.MIN_VALUE;
      return target.clear(this);
   }
}
