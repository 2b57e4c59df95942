package app.changepassword

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import kotlinx.coroutines.flow.FlowCollector

class ContentCollector(
    private val _uiState: ForwardingFlow<ScreenChangePasswordUiState>,
) {

    suspend fun collect(collector: FlowCollector<ScreenChangePasswordUiState>) {
        // Passes the collector to the ui state flow wrapped in EmitLambda.
        _uiState.collect(EmitLambda(collector, 10))
    }
}
