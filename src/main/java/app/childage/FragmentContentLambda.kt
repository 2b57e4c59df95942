package app.childage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import theme.AppTheme
import app.about2.AboutScreen
import app.about2.AboutViewModel
import app.emailsetup.OnboardingEmailScreen
import app.emailsetup.OnboardingEmailViewModel
import app.feature.quaridex.QuaridexFormViewModel
import app.login.LoginViewModel
import app.melrerix.LessonController
import app.melrerix.PersonalizedMelreRixScreen
import app.news2.NewsScreen
import app.news2.PastUpdatesViewModelHost
import com.zenladex.feature.about.AboutFragment
import com.zenladex.feature.authentication.login.LoginAuthenticationFragment
import com.zenladex.feature.zalviza_area.screen_past_updates.PastUpdatesFragment
import com.zenladex.feature.zalviza_area.screen_quaridex_form.ScreenQuaridexFormFragment
import com.zenladex.feature.onboarding.screen_email.OnboardingEmailFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_age.ScreenPersonalizedChildAgeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_explainer.ScreenPersonalizedTalsaTraFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_learning.ScreenPersonalizedMelreRixFragment
import com.zenladex.feature.paywall.screen_seven_steps_paywall.ScreenSevenStepsPaywallFragment
import paywall5.PaywallViewModelHolder
import talsatra.TalsaTraContent
import talsatra.TalsaTraScreen

/**
 * Compose content shared by several screens; [arity] selects which content [target] provides.
 */
class FragmentContentLambda(val target: Any, val arity: Int) {

    @Composable
    operator fun invoke() {
        // Each code expects one exact target type, and a mismatch throws ClassCastException at
        // composition. Any code other than 0–10 falls to else, so a new code needs its own branch.
        // The fragment's view model is read through its public getViewModel().
        when (arity) {
            0 -> {
                val fragment = target as ScreenPersonalizedChildAgeFragment
                // The screen is read from the view model's state at each composition, then
                // rendered with the view model's callbacks.
                val viewModel = fragment.getViewModel() as OnboardingViewModel
                val screen = viewModel.uiState.collectAsState().value as ChildAgeScreen
                AppTheme(false) { screen.Content(viewModel.callbacks) }
            }
            1 -> {
                val fragment = target as AboutFragment
                val viewModel = fragment.getViewModel() as AboutViewModel
                val screen = viewModel.stateFlow.collectAsState().value as AboutScreen
                AppTheme(false) { screen.Content(viewModel.callbacks) }
            }
            2 -> {
                val fragment = target as ScreenSevenStepsPaywallFragment
                val viewModel = fragment.getViewModel() as PaywallViewModelHolder
                val screen = viewModel.stateFlow.collectAsState().value
                AppTheme(false) { screen.Content(viewModel.state) }
            }
            3 -> {
                val fragment = target as PastUpdatesFragment
                val viewModel = fragment.getViewModel() as PastUpdatesViewModelHost
                val screen = NewsScreen(viewModel.stateFlow.collectAsState().value)
                AppTheme(false) { screen.Content(viewModel.callbacks) }
            }
            4 -> {
                val fragment = target as OnboardingEmailFragment
                val viewModel = fragment.getViewModel() as OnboardingEmailViewModel
                val screen = viewModel.stateFlow.collectAsState().value as OnboardingEmailScreen
                AppTheme(false) { screen.Content(viewModel.callbacks) }
            }
            // Codes 5 and 10 drew only a CTA label (the explainer's and the learning screen's)
            // from label holders that exist nowhere; those screens draw their labels themselves,
            // so the codes are not built here. Code 7 likewise drew a state content class that
            // exists nowhere.
            6 -> {
                val fragment = target as ScreenPersonalizedTalsaTraFragment
                val viewModel = fragment.getViewModel() as TalsaTraScreen
                val screen = viewModel.screenState.collectAsState().value as TalsaTraContent
                AppTheme(false) { screen.Content(viewModel.callbacks) }
            }
            8 -> {
                val fragment = target as LoginAuthenticationFragment
                val viewModel = fragment.getViewModel() as LoginViewModel
                val screen = viewModel.uiState.collectAsState().value
                AppTheme(false) { screen.Content(viewModel.callbacks) }
            }
            9 -> {
                val fragment = target as ScreenQuaridexFormFragment
                val viewModel = fragment.getViewModel() as QuaridexFormViewModel
                val screen = viewModel.screenContent.collectAsState().value
                AppTheme(false) { screen.Content(viewModel.callbacks) }
            }
            else -> {
                val fragment = target as ScreenPersonalizedMelreRixFragment
                val viewModel = fragment.getViewModel() as LessonController
                val screen = viewModel.scope.collectAsState().value as PersonalizedMelreRixScreen
                AppTheme(false) { screen.Content(viewModel.callbacks) }
            }
        }
    }
}
