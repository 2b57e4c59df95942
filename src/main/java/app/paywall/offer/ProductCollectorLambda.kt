package app.paywall.offer

import L6.ForwardingFlow

class ProductCollectorLambda(private val collector: ForwardingFlow) {
    suspend fun invoke(flowCollector: jg.i<Any?>) {
        // Hands the caller's collector, wrapped with the constant 27, to the forwarding flow.
        collector.b(Ab.c_2(flowCollector, 27))
    }
}
