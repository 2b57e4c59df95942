package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NetworkConfig owner;

   public SecondStepContinuation(NetworkConfig networkConfig, Continuation continuation) {
      super(continuation);
      this.owner = networkConfig;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      NetworkConfig target = this.owner;
      this.result = outcome;
      // The sign bit in label tells refresh that it is being resumed with this frame, so it keeps
      // this frame's state rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return target.refresh(this);
   }
}
