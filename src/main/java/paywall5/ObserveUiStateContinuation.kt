package paywall5

import app.paywall5.PaywallParams
import kotlinx.coroutines.flow.update

suspend fun PaywallViewModel.observeUiState() {
    // update may rerun this builder when the state changes concurrently. A successful result must
    // be this state type, or the cast throws.
    stateFlow.update { state ->
        this.router.buildPaywallState(PaywallParams(config, state)).fold(
            { it as ScreenSevenStepsPaywallUiState },
            // keep the current state when a new one can't be built
            { state }
        )
    }
}
