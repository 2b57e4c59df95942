package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NetworkConfig owner;

   public ThirdStepContinuation(NetworkConfig networkConfig, Continuation continuation) {
      super(continuation);
      this.owner = networkConfig;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      NetworkConfig target = this.owner;
      this.result = outcome;
      // Setting the sign bit in label makes save treat the call as a resume of this frame instead
      // of a fresh entry.
      this.label |= Integer.MIN_VALUE;
      return target.save(this);
   }
}
