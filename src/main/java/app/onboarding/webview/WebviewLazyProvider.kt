package app.onboarding.webview

import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import com.zenladex.feature.onboarding.screen_webview.OnboardingWebviewFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin parameters of the webview fragment's lazies: kind 0 the step id argument, for
 * WebviewStateHolder; any other kind the step's page callbacks, for JsBridge.
 */
class WebviewLazyProvider(
    private val fragment: OnboardingWebviewFragment,
    private val kind: Int,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        0 -> parametersOf(AuthComponents.readString(ArgumentKey.StepId, fragment))
        else -> parametersOf(fragment.viewModelLazy.value.plan)
    }
}
