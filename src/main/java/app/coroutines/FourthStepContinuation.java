/*
 * Carries state between calls to NetworkConfig.clear: invokeSuspend stores the incoming outcome in
 * result, sets the top bit of label and calls clear again with this object.
 */
package app.coroutines;

import Pf.c_2;

public final class FourthStepContinuation extends c_2 {
   public Object result;
   public int label;
   public final NetworkConfig owner;

   public FourthStepContinuation(NetworkConfig networkConfig, c_2 continuation) {
      super(continuation);
      this.owner = networkConfig;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      NetworkConfig target = this.owner;
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return target.clear(this);
   }
}
