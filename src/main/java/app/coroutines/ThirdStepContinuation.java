/*
 * Carries state between calls to NetworkConfig.save: invokeSuspend stores the incoming outcome in
 * result, sets the top bit of label and calls save again with this object.
 */
package app.coroutines;

import Pf.c_2;

public final class ThirdStepContinuation extends c_2 {
   public Object result;
   public int label;
   public final NetworkConfig owner;

   public ThirdStepContinuation(NetworkConfig networkConfig, c_2 continuation) {
      super(continuation);
      this.owner = networkConfig;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      NetworkConfig target = this.owner;
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return target.save(this);
   }
}
