/*
 * Emits the open-terms-of-service event on the owner's tracker.
 */
package app.emailsetup

import navigation.OpenTermsOfService

class SendOpenTermsOfService(private val owner: OnboardingEmailModel) {
    suspend fun run() {
        owner.tracker.emit(OpenTermsOfService)
    }
}
