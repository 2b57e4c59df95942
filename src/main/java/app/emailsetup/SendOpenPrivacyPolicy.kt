/*
 * Emits the open-privacy-policy event on the owner's tracker.
 */
package app.emailsetup

import navigation.OpenPrivacyPolicy

class SendOpenPrivacyPolicy(private val owner: OnboardingEmailModel) {

    suspend fun run() {
        owner.tracker.emit(OpenPrivacyPolicy)
    }
}
