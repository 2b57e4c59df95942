package app.forgotpassword

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ForgotPasswordLoadLambda(private val flow: StateFlow<ScreenForgotPasswordUiState>) {
    suspend operator fun invoke(collector: FlowCollector<ForgotPasswordScreen>) {
        // Every state of flow reaches the collector wrapped in a screen.
        flow.collect { collector.emit(ForgotPasswordScreen(it)) }
    }
}
