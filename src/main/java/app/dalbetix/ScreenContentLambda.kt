package app.dalbetix

import androidx.compose.runtime.Composable
import app.ui.TextComposables as Buttons
import app.ui.base2.BaseBindingFragment
import app.about2.AboutScreen
import app.about2.AboutViewModel
import app.childage.ChildAgeScreen
import app.melrerix.LessonController
import app.melrerix.PersonalizedMelreRixScreen
import talsatra.Callbacks as TalsaTraCallbacks
import talsatra.TalsaTraContent
import talsatra.TalsaTraScreen as TalsaTraHost
import app.emailsetup.OnboardingEmailCallbacks
import app.emailsetup.OnboardingEmailScreen
import app.emailsetup.OnboardingEmailViewModel
import app.feature.quaridex.QuaridexFormScreenContent
import app.feature.quaridex.QuaridexFormViewModel
import app.login.LoginScreen
import app.login.LoginViewModel
import app.news2.NewsScreen
import app.news2.PastUpdatesViewModelHost
import app.onboarding11.DownloadReasonScreen
import app.onboarding11.OnboardingCallbacks
import app.onboarding11.OnboardingViewModel
import app.paywall.offer.OfferAnnualPaywallScreen
import app.paywall.offer.OfferAnnualPaywallViewModel
import app.util.AppUtils
import paywall5.PaywallScreenContent
import paywall5.PaywallViewModelHolder

/**
 * One composable lambda class shared by many screens. id picks the branch, owner is the screen
 * object, and target is either its callbacks or its fragment. Each branch casts owner and target
 * to the types its id requires, so a mismatched pair throws ClassCastException when the lambda is
 * invoked. The fragment's view model is read through its public getViewModel().
 */
class ScreenContentLambda(
    @JvmField val owner: AppUtils,
    @JvmField val target: Any?,
    @JvmField val id: Int,
) {

    /** The view model of the screen fragment in [target]. */
    private val viewModel: Any? get() = (target as BaseBindingFragment<*, *>).getViewModel()

    /**
     * Every branch draws into the composition it is called from.
     */
    @Composable
    operator fun invoke() {
        when (id) {
            0 -> {
                // Cases 0, 3, 5, 10 and 15 draw the same skip text button. owner supplies the
                // label from its ui state, and target supplies onSkipClicked.
                val text = (owner as PersonalizationScreen).uiState.staticText.skipText
                Buttons.Text((target as Callbacks).onSkipClicked, text, 0.0F)
            }
            1 -> {
                // This branch and cases 2, 4, 6, 7, 8, 9, 11, 12, 13 and the default all read
                // target's view model on every composition. They hand its callbacks or state to
                // the owner screen's content function.
                val callbacks = (viewModel as PersonalizedActivitiesState).callbacks
                (owner as PersonalizationScreen).content(callbacks)
            }
            2 -> {
                val offerAnnualPaywallState = (viewModel as OfferAnnualPaywallViewModel).state
                (owner as OfferAnnualPaywallScreen).Content(offerAnnualPaywallState)
            }
            3 -> {
                val text2 = (owner as DownloadReasonScreen).uiState.staticText.skipText
                Buttons.Text((target as OnboardingCallbacks).onSkipClicked, text2, 0.0F)
            }
            4 -> {
                val onboardingCallbacks = (viewModel as OnboardingViewModel).ctaFlow
                (owner as DownloadReasonScreen).Content(onboardingCallbacks)
            }
            5 -> {
                val text3 = (owner as ChildAgeScreen).uiState.staticText.skipText
                Buttons.Text((target as app.childage.OnboardingCallbacks).onSkipClicked, text3, 0.0F)
            }
            6 -> {
                val onboardingCallbacks2 = (viewModel as app.childage.OnboardingViewModel).callbacks
                (owner as ChildAgeScreen).Content(onboardingCallbacks2)
            }
            7 -> {
                val aboutCallbacks = (viewModel as AboutViewModel).callbacks
                (owner as AboutScreen).Content(aboutCallbacks)
            }
            8 -> {
                val paywallCallbacks = (viewModel as PaywallViewModelHolder).state
                (owner as PaywallScreenContent).Content(paywallCallbacks)
            }
            9 -> {
                val callbacks2 = (viewModel as PastUpdatesViewModelHost).callbacks
                (owner as NewsScreen).Content(callbacks2)
            }
            10 -> {
                val text4 = (owner as OnboardingEmailScreen).uiState.staticText.skipText
                Buttons.Text((target as OnboardingEmailCallbacks).onSkipClick, text4, 0.0F)
            }
            11 -> {
                val onboardingEmailCallbacks = (viewModel as OnboardingEmailViewModel).callbacks
                (owner as OnboardingEmailScreen).Content(onboardingEmailCallbacks)
            }
            12 -> {
                val talsaTraCallbacks: TalsaTraCallbacks = (viewModel as TalsaTraHost).callbacks
                (owner as TalsaTraContent).Content(talsaTraCallbacks)
            }
            13 -> {
                val loginCallbacks = (viewModel as LoginViewModel).callbacks
                (owner as LoginScreen).Content(loginCallbacks)
            }
            14 -> {
                // Like the others, this fragment's view model comes from getViewModel().
                val quaridexFormCallbacks = (viewModel as QuaridexFormViewModel).callbacks
                (owner as QuaridexFormScreenContent).Content(quaridexFormCallbacks)
            }
            15 -> {
                val text5 = (owner as PersonalizedMelreRixScreen).uiState.staticText.skipText
                Buttons.Text((target as app.melrerix.Callbacks).onSkipClicked, text5, 0.0F)
            }
            // Any id not listed lands here, including 16 and above or negatives. It expects a
            // PersonalizedMelreRixScreen owner and a ScreenPersonalizedMelreRixFragment
            // target.
            else -> {
                val callbacks3 = (viewModel as LessonController).callbacks
                (owner as PersonalizedMelreRixScreen).Content(callbacks3)
            }
        }
    }
}
