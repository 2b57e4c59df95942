package app.childage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import apptheme.AppTheme
import talsatra.ExplainerCtaLabel
import melrerix.LearningCtaLabel
import com.zenladex.feature.about.AboutFragment
import com.zenladex.feature.authentication.login.LoginAuthenticationFragment
import com.zenladex.feature.zalviza_area.screen_past_updates.PastUpdatesFragment
import com.zenladex.feature.zalviza_area.screen_quaridex_form.ScreenQuaridexFormFragment
import com.zenladex.feature.onboarding.screen_email.OnboardingEmailFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_age.ScreenPersonalizedChildAgeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_explainer.ScreenPersonalizedTalsaTraFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_learning.ScreenPersonalizedMelreRixFragment
import com.zenladex.feature.paywall.screen_seven_steps_paywall.ScreenSevenStepsPaywallFragment
import common.collectState
import components.ButtonLabel
import kotlin.jvm.internal.Ref
import stateui.StateContent

/**
 * Compose content shared by several screens; [arity] selects which content [target] provides.
 */
class FragmentContentLambda(val target: Any, val arity: Int) {

    @Composable
    operator fun invoke() {
        // Each code expects one exact target type, and a mismatch throws ClassCastException at
        // composition. Any code other than 0–10 falls to else, so a new code needs its own branch.
        when (arity) {
            0 -> {
                val fragment = target as ScreenPersonalizedChildAgeFragment
                // The screen is read from the view model's state at each composition, then
                // rendered with the fragment's callbacks.
                val screen = collectState(fragment.viewModel.screenState).value
                AppTheme(false) { screen.Content(fragment.callbacks) }
            }
            1 -> {
                val fragment = target as AboutFragment
                val screen = collectState(fragment.viewModel.screenState).value
                AppTheme(false) { screen.Content(fragment.callbacks) }
            }
            2 -> {
                val fragment = target as ScreenSevenStepsPaywallFragment
                val screen = collectState(fragment.viewModel.screenState).value
                AppTheme(false) { screen.Content(fragment.callbacks) }
            }
            3 -> {
                val fragment = target as PastUpdatesFragment
                val screen = collectState(fragment.viewModel.screenState).value
                AppTheme(false) { screen.Content(fragment.callbacks) }
            }
            4 -> {
                val fragment = target as OnboardingEmailFragment
                val screen = collectState(fragment.viewModel.screenState).value
                AppTheme(false) { screen.Content(fragment.callbacks) }
            }
            // Codes 5 and 10 draw only a label with no AppTheme wrapper, so they use whatever
            // theme surrounds the call site.
            5 -> ButtonLabel((target as ExplainerCtaLabel).text)
            6 -> {
                val fragment = target as ScreenPersonalizedTalsaTraFragment
                val screen = collectState(fragment.viewModel.screenState).value
                AppTheme(false) { screen.Content(fragment.callbacks) }
            }
            7 -> {
                // The element's value type is never checked. element is read at composition, so
                // replacing it only shows after a recomposition.
                @Suppress("UNCHECKED_CAST")
                val state = (target as Ref.ObjectRef<MutableState<*>>).element
                StateContent(state)
            }
            8 -> {
                val fragment = target as LoginAuthenticationFragment
                val screen = collectState(fragment.viewModel.screenState).value
                AppTheme(false) { screen.Content(fragment.callbacks) }
            }
            9 -> {
                val fragment = target as ScreenQuaridexFormFragment
                val screen = collectState(fragment.viewModel.screenState).value
                AppTheme(false) { screen.Content(fragment.callbacks) }
            }
            10 -> ButtonLabel((target as LearningCtaLabel).text)
            else -> {
                val fragment = target as ScreenPersonalizedMelreRixFragment
                val screen = collectState(fragment.viewModel.screenState).value
                AppTheme(false) { screen.Content(fragment.callbacks) }
            }
        }
    }
}
