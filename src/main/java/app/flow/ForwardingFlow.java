/*
 * Read-side StateFlow wrapper over a MutableStateFlow. The value and replay cache are read
 * straight from the upstream, and collect hands the collector to the upstream's collect.
 */
package app.flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ForwardingFlow implements StateFlow {
   public final MutableStateFlow flow;

   public ForwardingFlow(MutableStateFlow upstream) {
      this.flow = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // The upstream's return value is not used; the caller always receives the suspension marker
      // from this method.
      this.flow.collect(collector, continuation);
      // collecting a state flow never completes normally
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }

   @Override
   public final Object getValue() {
      return this.flow.getValue();
   }

   @Override
   public final List getReplayCache() {
      return this.flow.getReplayCache();
   }
}
