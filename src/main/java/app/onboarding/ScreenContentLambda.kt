package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.session.ShakeOffsetProvider
import app.resources.ColorResIds
import app.ui.theme2.AppTypography
import app.ui.TextComposables
import app.ui.base2.BaseBindingFragment
import app.childname.ChildNameScreen
import app.childname.ChildNameCallbacks as ChildNameContent
import app.childname.OnboardingChildNameViewModel as LoginState
import app.feature.paywall.PaywallScreen
import app.feature.paywall.PaywallViewModel2 as PaywallViewModel
import app.feature.promo.PromoCodeContent
import app.feature.promo.PromoCodeViewModel
import app.features.purchases.ProfileScreenState
import app.features.purchases.PurchaseScreen
import app.login.ui.OnboardingContent
import app.login.ui.RegisterViewModel2
import app.navigation4.PrivacyPolicyScreen
import app.navigation4.PrivacyPolicyViewModel
import app.quaridex.review.ReviewScreen
import app.quaridex.review.ReviewViewModel
import app.purchase.debug.AvailablePurchaseScreen
import app.purchase.debug.AvailablePurchaseViewModel
import app.welcome.personalized.PersonalizedFamilySupportScreen
import app.welcome.personalized.WelcomeCallbacks
import app.welcome.personalized.WelcomeViewModel
import app.onboarding.testimony.OnboardingTestimonyScreen
import app.onboarding.testimony.TestimonyViewModel
import app.onboarding2.HearAboutUsViewModelBase
import app.onboarding2.Callbacks as ReferralSourceCallbacks
import app.onboarding2.ReferralSourceScreen
import app.onboarding4.OnboardingHost
import app.onboarding4.PersonalizedProgressViewModel
import app.feature.welcome.WelcomeCallbacks as OnboardingWelcomeCallbacks
import app.onboarding.welcome.OnboardingWelcomeContent
import app.feature.welcome.WelcomeScreenViewModel as OnboardingWelcomeViewModel
import app.changepassword.ChangePasswordComposeViewModel
import app.changepassword.StaticTextContent
import app.forgotpassword.ForgotPasswordScreen
import app.forgotpassword.ForgotPasswordComposeViewModel as ForgotPasswordViewModel
import app.terms.TermsHost
import app.terms.TermsOfServiceScreen
import app.subscription.cancellation.CancellationViewModel
import app.subscription.cancellation.ConsentScreen
import app.pelvavan.PelvaVanScreen
import app.pelvavan.PelvaVanViewModel
import app.survey.state.ChildAgeCallbacks
import app.survey.state.ChildAgeScreen
import app.survey.state.ChildAgeViewModel
import app.settings2.ParentalGateScreenViewModel as BirthdayViewModel
import app.settings2.ParentalGateScreen
import feature.subscription.OnboardingScreenContent
import feature.subscription.SubscriptionManagementViewModel

/**
 * One class serves many screens. switchId selects the case, and owner and target are cast to that
 * case's types, so a mismatched trio throws ClassCastException on the first composition. The
 * screen cases read the view model through the fragment's public getViewModel().
 */
class ScreenContentLambda(
    @JvmField val switchId: Int,
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
) {

    /** The view model of the screen fragment in [target]. */
    private val viewModel: Any? get() = (target as BaseBindingFragment<*, *>).getViewModel()

    /**
     * All three fields are fixed at construction, and nothing here checks switchId or the two
     * objects against each other.
     */
    @Composable
    operator fun invoke() {
        val modifierCompanion = Modifier
        val owner = this.owner
        val target = this.target
        when (this.switchId) {
            0 -> {
                // The view model comes from the fragment on each composition, not when this
                // lambda is built.
                val callbacks = (viewModel as ExplainerStateHolder).state
                (owner as OnboardingScreen).Content(modifierCompanion, callbacks)
            }
            1 -> {
                val callbacks = (viewModel as AvailablePurchaseViewModel).callbacks
                (owner as AvailablePurchaseScreen).render(callbacks)
            }
            2 -> {
                // Like case 0, but this call takes only callbacks, with no modifier.
                val callbacks = (viewModel as ReviewViewModel).actions
                (owner as ReviewScreen).ReviewContent(callbacks)
            }
            3 -> {
                // owner's skip label goes to the text button with target's action; the same
                // shape recurs in cases 8, 12 and 27.
                val label = (owner as ChildNameScreen).uiState.staticText.skipText
                TextComposables.Text((target as ChildNameContent).onSkip, label, 0.0f)
            }
            4 -> {
                val content = (viewModel as LoginState).callbacks
                (owner as ChildNameScreen).Content(content)
            }
            5 -> {
                val callbacks = (viewModel as RegisterViewModel2).callbacks
                (owner as OnboardingContent).renderScreen(callbacks)
            }
            6 -> {
                val callbacks = (viewModel as PromoCodeViewModel).callbacks
                (owner as PromoCodeContent).Content(callbacks)
            }
            7 -> {
                val userInfoState = (viewModel as ProfileScreenState).userInfoState
                (owner as PurchaseScreen).UserInfoContent(userInfoState)
            }
            8 -> {
                val label = (owner as PersonalizedFamilySupportScreen).uiState.staticText.skipText
                TextComposables.Text((target as WelcomeCallbacks).onSkipClicked, label, 0.0f)
            }
            9 -> {
                val callbacks = (viewModel as WelcomeViewModel).state
                (owner as PersonalizedFamilySupportScreen).ScreenContent(callbacks)
            }
            10 -> {
                val callbacks = (viewModel as PrivacyPolicyViewModel).callbacks
                (owner as PrivacyPolicyScreen).Content(callbacks)
            }
            11 -> {
                val callbacks = (viewModel as ChangePasswordComposeViewModel).callbacks
                (owner as StaticTextContent).Content(callbacks)
            }
            12 -> {
                // Same shape as case 8, with ReferralSourceScreen and ReferralSourceCallbacks.
                val label = (owner as ReferralSourceScreen).uiState.staticText.skipText
                TextComposables.Text((target as ReferralSourceCallbacks).onSkipClicked, label, 0.0f)
            }
            13 -> {
                // The callbacks come from the view model's state field, as in cases 0, 18 and
                // 28.
                val callbacks = (viewModel as HearAboutUsViewModelBase).state
                (owner as ReferralSourceScreen).Content(callbacks)
            }
            14 -> {
                val callbacks = (viewModel as OnboardingHost).callbacks
                (owner as PersonalizedProgressViewModel).PersonalizedProgressContent(callbacks)
            }
            15 -> {
                val callbacks = (viewModel as TermsHost).screenState
                (owner as TermsOfServiceScreen).Content(callbacks)
            }
            16 -> {
                val callbacks = (viewModel as ForgotPasswordViewModel).callbacks
                (owner as ForgotPasswordScreen).renderContent(callbacks)
            }
            17 -> {
                // Also passes the shared modifier companion, like cases 0, 23 and 26.
                val callbacks = (viewModel as TestimonyViewModel).callbacks
                (owner as OnboardingTestimonyScreen).Content(modifierCompanion, callbacks)
            }
            18 -> {
                val callbacks = (viewModel as CancellationViewModel).state
                (owner as ConsentScreen).renderContent(callbacks)
            }
            // 19 and 20 drew the personalized welcome screen's skip button and content, whose
            // classes exist nowhere (that step shows no content of its own); they are not built.
            21 -> {
                val callbacks = (viewModel as PelvaVanViewModel).callbacks
                (owner as PelvaVanScreen).renderScreen(callbacks)
            }
            22 -> {
                val callbacks = (viewModel as SubscriptionManagementViewModel).callbacks3
                (owner as OnboardingScreenContent).Content(callbacks)
            }
            23 -> {
                val callbacks = (viewModel as BirthdayViewModel).eventsFlow
                (owner as ParentalGateScreen).Screen(modifierCompanion, callbacks)
            }
            24 -> {
                TextComposables.Text((owner as OnboardingWelcomeCallbacks).onAuthButtonClicked, (target as OnboardingWelcomeContent).uiState.authButtonText, 0.0f)
            }
            25 -> {
                val callbacks = (viewModel as OnboardingWelcomeViewModel).callbacks
                (owner as OnboardingWelcomeContent).WelcomeContent(callbacks)
            }
            26 -> {
                val callbacks = (viewModel as PaywallViewModel).state
                (owner as PaywallScreen).renderContent(modifierCompanion, callbacks)
            }
            27 -> {
                val label = (owner as ChildAgeScreen).uiState.staticText.skipText
                TextComposables.Text((target as ChildAgeCallbacks).onSkip, label, 0.0f)
            }
            28 -> {
                // The callbacks come from ChildAgeViewModel.state, and case 27 uses the same
                // ChildAgeScreen type for owner.
                val callbacks = (viewModel as ChildAgeViewModel).state
                (owner as ChildAgeScreen).renderScreen(callbacks)
            }
            else -> {
                // target must be the shake animation, which is passed with 2 to
                // ShakeOffsetProvider; the modifier is rebuilt on every composition.
                @Suppress("UNCHECKED_CAST")
                val modifier = modifierCompanion.fillMaxWidth(1.0f).offset(ShakeOffsetProvider(target as Animatable<Float, AnimationVector1D>, 2))
                // The color is resolved on each composition.
                Text("", modifier, color = colorResource(ColorResIds.pokpok_red), style = AppTypography.titleLarge)
            }
        }
    }
}
