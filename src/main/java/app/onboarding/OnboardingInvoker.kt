/*
 * Runs one of thirty deferred actions on an untyped target and returns that action's result. An
 * index fixed at construction picks the action. Many branches read the StepId argument from a
 * screen fragment and wrap it as injection parameters. The others hand a target's scope to a
 * lazily resolved provider, hide a view, forward a stored callback, call a state's handleAction,
 * or launch a coroutine on the target's own scope. The caller must pair each index with a target
 * of the matching type, because every branch begins with an unchecked cast.
 */
package app.onboarding

import android.view.View
import androidx.lifecycle.Y_2
import app.collections.ArrayUtils
import app.coroutines.CoroutineBuilders
import app.coroutines.DispatcherHolder
import app.coroutines.Scope
import app.features.purchases.ProfileScreenModule
import app.features.purchases.ProfileScreenState
import app.forgotpassword.ForgotPasswordHost
import app.functions.Action
import app.injection.InjectionParameters
import app.injection.params.ParameterBuilders
import app.lazyinit.LazyProvider
import app.navigation4.Callbacks
import app.navigation4.NavigationHost
import app.navigation4.NavigationState
import app.navigation4.ServiceLocatorLambda
import app.onboarding.deeplink.AccountViewModel
import app.onboarding.deeplink.DeeplinkJob
import app.onboarding.deeplink.DeeplinkViewModel
import app.quaridex.review.ReviewHost
import app.purchase.callbacks.ActionCallbacks
import app.purchase.debug.AvailablePurchaseState
import app.purchase.debug.AvailablePurchaseViewModel
import app.purchase.debug.CoroutineScopeProvider
import app.purchase.debug.DebugCallbacks
import app.registration.OnboardingFlow
import app.changepassword.ChangePasswordComposeViewModel
import app.scopes.factory.ScopeFactory
import app.scopes.host.ScopeHost
import app.session.LogOutCoroutine
import app.session.SessionController
import app.subscription.cancellation.CancellationReasonViewModel
import app.terms.TermsCallbacks
import app.terms.TermsHost
import app.terms.TermsOfServiceViewModel
import app.ui.auth.AuthArgument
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

/**
 * Runs one of several deferred actions on [target]; [caseIndex] selects which one.
 */
class OnboardingInvoker(
    val target: Any?,
    val caseIndex: Int
) : Action {

    /**
     * Each branch casts target to the type it expects. An index paired with a target of another
     * type, or with null, throws instead of returning. Branches that only cause side effects
     * return Unit explicitly. The rest return whatever the parameter builder, constructor or
     * provider yields.
     */
    override fun invoke(): Any? {
        // Indices 0 through 28 have their own branches. Any other value, whether negative or above
        // 28, falls to the else branch and is handled as the welcome fragment case.
        return when (caseIndex) {
            0 -> {
                val fragment = target as OnboardingExplainerFragment
                // The StepId argument is read from this fragment and wrapped as a single injection
                // parameter. The same pattern repeats for indices 7, 9, 15, 20, 22, 27 and the
                // else branch, differing only in the fragment type cast to.
                ParameterBuilders.of(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            1 -> {
                val host = target as ScopeHost
                // The host supplies both itself and its own scopeId, so the created scope is keyed
                // to that host's identifier.
                ScopeFactory.create(host, host.scopeId)
            }
            2 -> {
                val view = target as View
                // Alpha is set to 0 before the view is hidden. Switching visibility back to
                // VISIBLE alone then still draws nothing until alpha is raised again.
                view.alpha = 0.0f
                view.visibility = View.GONE
                Unit
            }
            3 -> {
                val viewModel = target as AvailablePurchaseViewModel
                val scope = Y_2.i(viewModel)
                // The second argument rises by one across the scope-backed branches: 0 at index 3,
                // up to 8 at index 28. Each of those branches therefore passes its own distinct
                // value.
                val scopeProvider = CoroutineScopeProvider(scope, 0)
                // Reading value right away forces the synchronized lazy during this call, so the
                // resolver runs now rather than on some later first use.
                LazyProvider.lazyValue(LazyThreadSafetyMode.SYNCHRONIZED, ControllerResolver(scopeProvider, 6)).value
            }
            4 -> {
                val callbacks = target as DebugCallbacks
                // The stored callback is run and its result is dropped, so this branch returns
                // Unit.
                callbacks.onAction.invoke()
                Unit
            }
            5 -> {
                val state = target as AvailablePurchaseState
                // Delegates to the state's own handler and discards any result. The same shape is
                // used at indices 12, 18 and 25.
                state.handleAction()
                Unit
            }
            6 -> {
                val host = target as ReviewHost
                val scope = Y_2.i(host)
                val scopeProvider = CoroutineScopeProvider(scope, 1)
                LazyProvider.lazyValue(LazyThreadSafetyMode.SYNCHRONIZED, ControllerResolver(scopeProvider, 9)).value
            }
            7 -> {
                val fragment = target as ScreenPersonalizedChildNameFragment
                ParameterBuilders.of(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            8 -> {
                val fragment = target as RegisterAuthenticationFragment
                // Both arguments come from the same fragment. The register context may be absent,
                // and the fallback below covers that case.
                val stepId = AuthComponents.readString(AuthArgument.StepId, fragment)
                val registerContext = AuthComponents.readString(AuthArgument.RegisterContext, fragment)
                // A missing or unknown register context falls back to ONBOARDING.
                val context = registerContext?.let { key ->
                    try {
                        // Matching uses exact key equality. The first flow entry in declaration
                        // order whose key equals the string is taken.
                        OnboardingFlow.entries.firstOrNull { it.key == key }
                    } catch (e: Throwable) {
                        null
                    }
                } ?: OnboardingFlow.ONBOARDING
                // The list holds stepId first and the resolved flow second. Anything that reads
                // these parameters by position depends on that order.
                InjectionParameters(2, ArrayUtils.toList(arrayOf<Any?>(stepId, context)))
            }
            9 -> {
                val fragment = target as ScreenPromoCodeFragment
                ParameterBuilders.of(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            10 -> {
                val module = target as ProfileScreenModule
                val scope = Y_2.i(module)
                val scopeProvider = CoroutineScopeProvider(scope, 2)
                LazyProvider.lazyValue(LazyThreadSafetyMode.SYNCHRONIZED, ControllerResolver(scopeProvider, 19)).value
            }
            11 -> {
                // On the next line the stored onAction is cast to OnboardingInvoker and run, so it
                // must itself be an OnboardingInvoker or this branch throws. Its result is
                // discarded.
                val callbacks = target as ActionCallbacks
                (callbacks.onAction as OnboardingInvoker).invoke()
                Unit
            }
            12 -> {
                val state = target as ProfileScreenState
                state.handleAction()
                Unit
            }
            13 -> {
                val viewModel = target as AccountViewModel
                val scope = Y_2.i(viewModel)
                val scopeProvider = CoroutineScopeProvider(scope, 3)
                LazyProvider.lazyValue(LazyThreadSafetyMode.SYNCHRONIZED, ControllerResolver(scopeProvider, 26)).value
            }
            14 -> {
                val viewModel = target as DeeplinkViewModel
                val job = DeeplinkJob(viewModel, null)
                // The deeplink job is launched on the view model's own scope with no dispatcher
                // given. This call returns Unit without waiting for the job to finish.
                CoroutineBuilders.launch(viewModel.scope as Scope, null, null, job, 3)
                Unit
            }
            15 -> {
                val fragment = target as ScreenPersonalizedFamilySupportFragment
                ParameterBuilders.of(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            16 -> {
                val host = target as NavigationHost
                val scope = Y_2.i(host)
                val scopeProvider = CoroutineScopeProvider(scope, 4)
                // This follows the same steps as the earlier scope branches, but the lazy is built
                // from ServiceLocatorLambda instead of ControllerResolver.
                LazyProvider.lazyValue(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocatorLambda(scopeProvider, 0)).value
            }
            17 -> {
                val callbacks = target as Callbacks
                callbacks.onAction.invoke()
                Unit
            }
            18 -> {
                val state = target as NavigationState
                state.handleAction()
                Unit
            }
            19 -> {
                val viewModel = target as ChangePasswordComposeViewModel
                val scope = Y_2.i(viewModel)
                val scopeProvider = CoroutineScopeProvider(scope, 5)
                LazyProvider.lazyValue(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocatorLambda(scopeProvider, 4)).value
            }
            20 -> {
                val fragment = target as OnboardingReferralSourceFragment
                ParameterBuilders.of(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            21 -> {
                val controller = target as SessionController
                // Unlike the deeplink launch, logout passes the background dispatcher explicitly.
                val dispatcher = DispatcherHolder.background
                val job = LogOutCoroutine(controller, null)
                // The job runs on the controller's own scope, and invoke returns before logout
                // completes.
                CoroutineBuilders.launch(controller.scope as Scope, dispatcher, null, job, 2)
                Unit
            }
            22 -> {
                val fragment = target as ScreenPersonalizedProgressAnimationFragment
                ParameterBuilders.of(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            23 -> {
                val host = target as TermsHost
                val scope = Y_2.i(host)
                val scopeProvider = CoroutineScopeProvider(scope, 6)
                LazyProvider.lazyValue(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocatorLambda(scopeProvider, 13)).value
            }
            24 -> {
                val callbacks = target as TermsCallbacks
                callbacks.onAction.invoke()
                Unit
            }
            25 -> {
                val viewModel = target as TermsOfServiceViewModel
                viewModel.handleAction()
                Unit
            }
            26 -> {
                val host = target as ForgotPasswordHost
                val scope = Y_2.i(host)
                val scopeProvider = CoroutineScopeProvider(scope, 7)
                LazyProvider.lazyValue(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocatorLambda(scopeProvider, 17)).value
            }
            27 -> {
                val fragment = target as OnboardingTestimonyFragment
                ParameterBuilders.of(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
            28 -> {
                val viewModel = target as CancellationReasonViewModel
                val scope = Y_2.i(viewModel)
                val scopeProvider = CoroutineScopeProvider(scope, 8)
                LazyProvider.lazyValue(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocatorLambda(scopeProvider, 21)).value
            }
            else -> {
                // Index 29 and every unmatched index arrive here. A mistaken index therefore
                // usually surfaces as a cast failure on this line, unless the target happens to be
                // this fragment type.
                val fragment = target as ScreenPersonalizedWelcomeFragment
                ParameterBuilders.of(AuthComponents.readString(AuthArgument.StepId, fragment))
            }
        }
    }
}
