package paywall5

import app.about2.MappingCollector
import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Collects state from a ForwardingFlow and returns a Flow.
 */
internal class StateCollector {
    /**
     * Cold flow: stateHolder is collected only once the returned Flow is collected.
     */
    suspend fun collect(stateHolder: ForwardingFlow): Flow<ScreenSevenStepsPaywallUiState> =
        flow {
            stateHolder.collect(MappingCollector(this, 1))
        }
}
