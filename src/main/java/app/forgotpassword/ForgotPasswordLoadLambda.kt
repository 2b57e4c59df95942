package app.forgotpassword

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import jg.FlowCollector

class ForgotPasswordLoadLambda(private val flow: ForwardingFlow) {
    suspend operator fun invoke(collector: FlowCollector<HomeInitialUiData?>) {
        // Wraps the collector with the fixed tag 14 and emits it through flow.
        flow.emit(EmitLambda(collector, 14))
    }
}
