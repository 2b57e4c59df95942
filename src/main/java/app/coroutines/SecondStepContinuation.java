/*
 * Carries state between calls to NetworkConfig.refresh: invokeSuspend stores the incoming outcome
 * in result, sets the top bit of label and calls refresh again with this object.
 */
package app.coroutines;

import Pf.c_2;

public final class SecondStepContinuation extends c_2 {
   public Object result;
   public int label;
   public final NetworkConfig owner;

   public SecondStepContinuation(NetworkConfig networkConfig, c_2 continuation) {
      super(continuation);
      this.owner = networkConfig;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      NetworkConfig target = this.owner;
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return target.refresh(this);
   }
}
