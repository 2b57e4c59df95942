/*
 * Sends CtaClickedEvent on _events; as a suspend function, it must be called from a coroutine.
 */
package app.onboarding.testimony

import app.onboarding.events.CtaClickedEvent

internal suspend fun OnboardingTestimonyViewModel.sendCtaClick() {
    _events.send(CtaClickedEvent)
}
