package app.onboarding

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.forgotpassword.ForgotPasswordComposeViewModel as ForgotPasswordHost
import app.forgotpassword.ForgotPasswordViewModel
import app.navigation4.Callbacks
import app.navigation4.NavigationState
import app.navigation4.PrivacyPolicyViewModel as NavigationHost
import app.onboarding.deeplink.DeeplinkStateHolder
import app.onboarding.deeplink.DeeplinkViewModel as AccountViewModel
import app.quaridex.review.ReviewSessionViewModel
import app.quaridex.review.ReviewViewModel as ReviewHost
import app.purchase.debug.AvailablePurchaseState
import app.purchase.debug.AvailablePurchaseViewModel
import app.purchase.debug.DebugCallbacks
import app.login.ui.RegisterContext as OnboardingFlow
import app.changepassword.ChangePasswordComposeViewModel
import app.changepassword.ChangePasswordViewModel
import app.session.LogOutCoroutine
import app.session.SessionViewModel as SessionController
import app.subscription.cancellation.CancellationReasonViewModel
import app.subscription.cancellation.CancellationViewModel
import app.terms.Callbacks as TermsCallbacks
import app.terms.TermsHost
import app.terms.TermsOfServiceViewModel
import app.ui.auth.ArgumentKey as AuthArgument
import app.ui.auth.AuthComponents
import com.zenladex.feature.authentication.register.RegisterAuthenticationFragment
import com.zenladex.feature.onboarding.screen_explainer.OnboardingExplainerFragment
import com.zenladex.feature.onboarding.screen_promo_codes.ScreenPromoCodeFragment
import com.zenladex.feature.onboarding.screen_referral_source.OnboardingReferralSourceFragment
import com.zenladex.feature.onboarding.screen_testimony.OnboardingTestimonyFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_name.ScreenPersonalizedChildNameFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_family_support.ScreenPersonalizedFamilySupportFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_progress_animation.ScreenPersonalizedProgressAnimationFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_welcome.ScreenPersonalizedWelcomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Runs one of several deferred actions on [target]; [caseIndex] selects which one.
 */
class OnboardingInvoker(
    val target: Any?,
    val caseIndex: Int
) : () -> Any? {

    /**
     * The target must be the exact type that the selected case casts to. Any other type throws
     * ClassCastException before any side effect runs.
     */
    override fun invoke(): Any? {
        // Each branch returns its result. Branches that only change state return Unit.
        return when (caseIndex) {
            0 -> {
                val fragment = target as OnboardingExplainerFragment
                // The step id is passed to ParameterBuilders.of as read, even when it is null.
                parametersOf(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            // 1 created the Koin scope of a scope host class that exists nowhere; nothing builds
            // this case.
            2 -> {
                val view = target as View
                // Both alpha and visibility are set, so the view is invisible and takes no layout
                // space. Showing it again means restoring both.
                view.alpha = 0.0f
                view.visibility = View.GONE
                Unit
            }
            3 -> {
                val viewModel = target as AvailablePurchaseViewModel
                val scope = viewModel.viewModelScope
                // The lazy value is read at once, so this case returns the resolved object rather
                // than the Lazy wrapper.
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) { holder<AvailablePurchaseState>(scope) }.value
            }
            4 -> {
                val callbacks = target as DebugCallbacks
                callbacks.onCloseClicked.invoke()
                Unit
            }
            5 -> {
                val state = target as AvailablePurchaseState
                state.serializer
                Unit
            }
            6 -> {
                val host = target as ReviewHost
                val scope = host.viewModelScope
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) { holder<ReviewSessionViewModel>(scope) }.value
            }
            7 -> {
                val fragment = target as ScreenPersonalizedChildNameFragment
                parametersOf(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            8 -> {
                val fragment = target as RegisterAuthenticationFragment
                // The step id may be null here and goes into the parameter list unchanged.
                val stepId = AuthComponents.readString(AuthArgument.StepId, fragment)
                val registerContext = AuthComponents.readString(AuthArgument.RegisterContext, fragment)
                // A missing or unknown register context falls back to ONBOARDING.
                val context = registerContext?.let { key ->
                    try {
                        // The catch also maps any exception thrown during this lookup to null, so
                        // it reaches the same fallback.
                        OnboardingFlow.entries.firstOrNull { it.id == key }
                    } catch (e: Throwable) {
                        null
                    }
                } ?: OnboardingFlow.ONBOARDING
                // The count of 2 must stay in step with the list, which holds the step id first
                // and the resolved flow second.
                parametersOf(stepId, context)
            }
            9 -> {
                val fragment = target as ScreenPromoCodeFragment
                parametersOf(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            // 10 to 12 (the lazy holder, callbacks action and state action of a purchases-profile
            // screen whose classes exist nowhere) are not built; nothing builds them.
            13 -> {
                val viewModel = target as AccountViewModel
                val scope = viewModel.viewModelScope
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) { holder<DeeplinkStateHolder>(scope) }.value
            }
            // 14 launched a deeplink job class that exists nowhere; nothing builds this case.
            15 -> {
                val fragment = target as ScreenPersonalizedFamilySupportFragment
                parametersOf(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            16 -> {
                val host = target as NavigationHost
                val scope = host.viewModelScope
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) { holder<NavigationState>(scope) }.value
            }
            17 -> {
                val callbacks = target as Callbacks
                callbacks.onCloseClicked.invoke()
                Unit
            }
            18 -> {
                val state = target as NavigationState
                state.serializer
                Unit
            }
            19 -> {
                val viewModel = target as ChangePasswordComposeViewModel
                val scope = viewModel.viewModelScope
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) { holder<ChangePasswordViewModel>(scope) }.value
            }
            20 -> {
                val fragment = target as OnboardingReferralSourceFragment
                parametersOf(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            21 -> {
                val controller = target as SessionController
                val dispatcher = Dispatchers.Default
                // Log-out is the only launch in this class that passes a dispatcher, and it uses
                // the background one.
                controller.scope.launch(dispatcher) { LogOutCoroutine(controller)(this) }
                Unit
            }
            22 -> {
                val fragment = target as ScreenPersonalizedProgressAnimationFragment
                parametersOf(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            23 -> {
                val host = target as TermsHost
                val scope = host.viewModelScope
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) { holder<TermsOfServiceViewModel>(scope) }.value
            }
            24 -> {
                val callbacks = target as TermsCallbacks
                callbacks.onCloseClicked.invoke()
                Unit
            }
            25 -> {
                val viewModel = target as TermsOfServiceViewModel
                viewModel.serializer
                Unit
            }
            26 -> {
                val host = target as ForgotPasswordHost
                val scope = host.viewModelScope
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) { holder<ForgotPasswordViewModel>(scope) }.value
            }
            27 -> {
                val fragment = target as OnboardingTestimonyFragment
                parametersOf(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            28 -> {
                val viewModel = target as CancellationViewModel
                val scope = viewModel.viewModelScope
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) { holder<CancellationReasonViewModel>(scope) }.value
            }
            else -> {
                // Every index not matched above lands here, including negatives and values past
                // 28. Such an index with any other target type fails on this cast.
                val fragment = target as ScreenPersonalizedWelcomeFragment
                parametersOf(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
        }
    }
}

/** Resolves a screen's state holder from Koin with the view model's [scope] as parameter 0. */
private inline fun <reified T : Any> holder(scope: Any): T =
    GlobalContext.get().get { parametersOf(scope) }
