/*
 * Sets refreshing to false before emitting OnboardingScreen to the navigator, so the flag is
 * already cleared when navigation is emitted.
 */
package app.pelvavan

import gate.OnboardingScreen

internal suspend inline fun SubscriptionViewModel.refreshState() {
    refreshing.value = false
    navigator.emit(OnboardingScreen)
}
