package app.feature.welcome

import app.flow.ForwardingFlow
import app.onboarding.welcome.collectWelcomeBullets
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the welcome screen's state flow (WelcomeScreenViewModel): collects the holder's
 * [stateHolder] and emits each state as its screen content; it never completes.
 */
class PersistentState(
    private val stateHolder: ForwardingFlow,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.collectWelcomeBullets(stateHolder)
    }
}
