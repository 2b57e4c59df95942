/*
 * Forwards every value from the wrapped flow into the collector it is invoked on, suspending while
 * that flow is collected.
 */
package app.survey.state

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

class ChildAgeCollectorContinuation(

    private val flow: ForwardingFlow

) {
    suspend operator fun FlowCollector<Any?>.invoke() {

        flow.collect(
            FlowCollector<Any?> { value -> this@invoke.emit(value) }
        )
    }
}
