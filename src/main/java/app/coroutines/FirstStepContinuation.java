/*
 * Holds the resume state for NetworkConfig.load: invokeSuspend records the delivered value in
 * result, sets the top bit of label and passes this object back into load.
 */
package app.coroutines;

import Pf.c_2;

public final class FirstStepContinuation extends c_2 {
  public Object input;
  public int label;
  public final NetworkConfig owner;
  public Object result;

  public FirstStepContinuation(NetworkConfig networkConfig, c_2 continuation) {
    super(continuation);
    this.owner = networkConfig;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Keeps the lower bits of label and adds the sign bit, so a label of 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return this.owner.load(this);
  }
}
