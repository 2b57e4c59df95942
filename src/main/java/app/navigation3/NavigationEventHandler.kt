/*
 * Drives the activity's NavController from step events read off the BytePairHolder's channel.
 * handleEvent either finishes the activity, hands back navigation to NotificationsService, pops
 * the back stack, or passes next-step events to handleStepEvent. handleStepEvent resolves the step
 * to a route, builds an argument Bundle and navigates. After each pop and each forward step,
 * logBackStack writes the current stack to the debug log.
 */
package app.navigation3

import app.logging.logger
import app.login.LoginContext
import app.login.ui.RegisterContext
import app.mapping.toNavigationAction
import app.navigation.animation.NavigationIcon
import app.navigation.core.NavigationCallback
import app.navigation.core.NavigationHandler
import app.navigation.extensions.navigateTo
import app.navigation6.AnimationType
import app.navigation6.BytePairHolder
import app.navigation6.NavigationBack
import app.navigation6.NavigationFinish
import app.navigation6.OnBackPressed
import app.navigation6.OnNextStepInvoked
import app.navigation6.ReferralStateBase
import app.notifications.NotificationsService
import app.onboarding10.OnboardingBuiltInScreen
import app.onboarding10.OnboardingWebviewPaywall
import app.onboarding10.PaywallScreen
import app.utils.NavigationUtils
import com.zenladex.pokpok.android.MainActivity
import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import kotlinx.coroutines.flow.receiveAsFlow

class NavigationEventHandler(
    private val navigator: BytePairHolder,
    private val stepRouter: NotificationsService
) : NavigationHandler<ReferralStateBase> {

    override fun attach(activity: MainActivity, callback: NavigationCallback) {
        NavigationUtils.dispatch(this, activity)
    }

    override fun eventFlow() = navigator.eventChannel.receiveAsFlow()

    override suspend fun handleEvent(activity: MainActivity, event: ReferralStateBase) {
        when (event) {
            NavigationFinish -> activity.finish()

            // This goes through the router, not the NavController directly.
            NavigationBack -> stepRouter.navigateBack()

            is OnBackPressed -> {
                val backStackRoute = event.backStackStep
                logger.d(
                    this,
                    message = "Popup to ${backStackRoute?.getStepId()}"
                )

                // With a target step, the stack is popped down to its route and that route is
                // kept. The plain single pop is used when there is no step or the step resolves to
                // no action. A false result from the route pop does not lead to the single pop.
                if (backStackRoute != null) {
                    val navAction = backStackRoute.toNavigationAction().resolve()
                    val popped = if (navAction != null) {
                        activity.getNavController().popBackStack(navAction.route, inclusive = false)
                    } else null
                    if (popped == null) {
                        activity.getNavController().popBackStack()
                    }
                } else {
                    activity.getNavController().popBackStack()
                }

                logBackStack(activity)
            }

            is OnNextStepInvoked -> handleStepEvent(event, activity)
        }
    }

    /**
     * The step is resolved to a navigation action first. Without an action, the router navigates
     * back instead of moving forward.
     */
    private suspend fun handleStepEvent(event: OnNextStepInvoked, activity: MainActivity) {
        val nextStep = event.nextStep
        val navAction = nextStep.toNavigationAction().resolve()

        if (navAction != null) {
            // This when covers every AnimationType, so a new type needs its own branch here.
            val navOptions = when (event.animationType) {
                AnimationType.Default -> NavigationIcon.DEFAULT
                AnimationType.TopToBottom -> NavigationIcon.TOP_TO_BOTTOM
            }
            val navController = activity.getNavController()
            val bundle = Bundle()
            // Every forward navigation carries the step id. The context and paywall keys below are
            // added only when they apply.
            bundle.putString("stepId", navAction.stepId)

            // Built-in login and register screens get the context they were opened from
            val builtInType = (nextStep as? OnboardingBuiltInScreen)?.builtInType
            // Example: a built-in screen of type LOGIN stores LoginContext.ONBOARDING's value
            // under "loginContext". Non-login types add no key. The register context below follows
            // the same pattern.
            val loginContext = when (builtInType) {
                PaywallScreen.LOGIN -> LoginContext.ONBOARDING
                PaywallScreen.LOGIN_FROM_REGISTER -> LoginContext.ONBOARDING_FROM_REGISTER
                else -> null
            }
            if (loginContext != null) {
                bundle.putString("loginContext", loginContext.value)
            }
            val registerContext = when (builtInType) {
                PaywallScreen.REGISTER -> RegisterContext.ONBOARDING
                PaywallScreen.REGISTER_FROM_LOGIN -> RegisterContext.ONBOARDING_FROM_LOGIN
                else -> null
            }
            if (registerContext != null) {
                bundle.putString("registerContext", registerContext.value)
            }

            // On built-in screens the paywall is nullable, while webview paywalls always carry
            // one. Any other step type gets no config.
            val paywallConfig = when (nextStep) {
                is OnboardingBuiltInScreen -> nextStep.paywall?.config
                is OnboardingWebviewPaywall -> nextStep.paywall.config
                else -> null
            }
            if (paywallConfig != null) {
                // The config travels as a serialized string, because Bundle carries it through
                // putString.
                bundle.putString("paywallConfig", paywallConfig.serialize())
            }

            navController.navigateTo(navAction.destination, bundle, navOptions)
        } else {
            stepRouter.navigateBack()
        }

        logBackStack(activity)
    }

    /**
     * Reads the current back stack and keeps only the destinations that are not NavGraph nodes, so
     * nested graphs do not show as steps.
     */
    private fun logBackStack(activity: MainActivity) {
        val stackState = activity.getNavController()
            .currentBackStack
            .value

        val destinations = ArrayList<NavDestination>(stackState.size)
        for (entry in stackState) {
            destinations.add(entry.destination)
        }

        val filtered = ArrayList<NavDestination>()
        for (destination in destinations) {
            if (destination !is NavGraph) {
                filtered.add(destination)
            }
        }

        // Each route is cut to the text after its last dot, and a null route prints as empty. For
        // example, routes "a.b.Welcome" and "a.b.Paywall" log as "Welcome > Paywall".
        val stackString = filtered.joinToString(" > ") { it.route.orEmpty().substringAfterLast('.') }
        logger.d(this, message = "Onboarding backStack: $stackString")
    }
}
