package app.changepassword

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

class ContentCollector(
    private val _uiState: ForwardingFlow,
) : suspend (FlowCollector<StaticTextContent>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StaticTextContent>) {
        // Every ui state reaches the collector wrapped in the screen content.
        _uiState.collect { collector.emit(StaticTextContent(it as ScreenChangePasswordUiState)) }
    }
}
