package paywall5

import app.paywall5.PaywallParams
import either.EitherRight
import kotlinx.coroutines.flow.update

suspend fun PaywallViewModel.observeUiState() {
    // update may rerun this builder when the state changes concurrently. A successful result must
    // be this state type, or the cast throws.
    stateFlow.update { state ->
        when (val result = this.router.buildPaywallState(PaywallParams(config, state))) {
            is EitherRight<*> -> result.value as ScreenSevenStepsPaywallUiState
            // keep the current state when a new one can't be built
            else -> state
        }
    }
}
