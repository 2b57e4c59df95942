package app.pelvavan

import gate.OnboardingScreen

/**
 * Resets the refreshing flag before navigating, so it is already false when OnboardingScreen
 * opens.
 */
private suspend inline fun SubscriptionViewModel.refreshState() {
    prefs2.refreshing.value = false
    navigator.navigate(destination = OnboardingScreen)
}
