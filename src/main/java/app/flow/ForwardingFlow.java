package app.flow;

import Nf.d_2;

import jg.Z_2;
import jg.b0_2;
import jg.i;

/**
 * Read-only view of the upstream flow: callers can collect it and read its current value but never
 * write it.
 */
public final class ForwardingFlow implements Z_2 {
   public final b0_2 flow;

   public ForwardingFlow(b0_2 upstream) {
      this.flow = upstream;
   }

   @Override
   public final Object b(i collector, d_2 continuation) {
      this.flow.b(collector, continuation);
      // collecting a state flow never completes normally
      return Of.a_2.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object getValue() {
      return this.flow.getValue();
   }
}
