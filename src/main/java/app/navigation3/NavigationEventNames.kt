/*
 * Gives the navigation event handler its own names for fields of back presses, steps,
 * destinations, contexts and paywall details; each reads one field unchanged.
 */
package app.navigation3

import app.login.LoginContext
import app.login.ui.RegisterContext
import app.mapping.StepDestination
import app.navigation6.OnBackPressed
import app.onboarding10.NavigationStep
import app.onboarding10.OnboardingBuiltInScreen
import app.onboarding10.OnboardingWebviewPaywall
import app.onboarding10.PaywallDetails
import app.paywall2.PaywallConfig

/*
 * The names the navigation event handler reads events, steps and destinations under.
 */
internal val OnBackPressed.backStackStep: NavigationStep? get() = backStack
internal fun NavigationStep.getStepId(): String = stepId
/**
 * route is the fragment id (destinationId), while destination below is the global action id
 * (actionId).
 */
internal val StepDestination.route: Int get() = destinationId
internal val StepDestination.destination: Int get() = actionId
internal val LoginContext.value: String get() = id
internal val RegisterContext.value: String get() = id
/**
 * Built-in screens may carry no paywall details; webview paywalls always carry them.
 */
internal val OnboardingBuiltInScreen.paywall: PaywallDetails? get() = paywallDetails
internal val OnboardingWebviewPaywall.paywall: PaywallDetails get() = paywallDetails
internal val PaywallDetails.config: PaywallConfig? get() = paywallConfig
internal fun PaywallConfig.serialize(): String? = toJson()
