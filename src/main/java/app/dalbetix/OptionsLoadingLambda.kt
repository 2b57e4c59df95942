/*
 * Forwards every value from the wrapped ForwardingFlow to the given collector, and returns only
 * when collecting that flow ends.
 */
package app.dalbetix

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

class OptionsLoadingLambda(
    val flow: ForwardingFlow,
)  {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.collect { collector.emit(it) }
    }
}
