/*
 * Built-in navigation step whose id comes from the paywall screen type; it can also carry paywall
 * details.
 */
package app.onboarding10

data class OnboardingBuiltInScreen(
    val builtInType: PaywallScreen,
    val paywallDetails: PaywallDetails? = null
) : NavigationStep(builtInType.id, StepType.BuiltIn)
