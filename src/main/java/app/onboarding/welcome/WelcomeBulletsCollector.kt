package app.onboarding.welcome

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each flow value to this collector, suspending until the flow completes.
 */
suspend fun FlowCollector<FlowAction>.collectWelcomeBullets(
    flow: ForwardingFlow
) {
    flow.collect(::emit)
}
