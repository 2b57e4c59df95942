/*
 * Submits the email text currently held in state, emits a completion event to the tracker only
 * when the result is right, then logs the named event whatever the outcome.
 */
package app.emailsetup

import app.auth3.EmailParams
import either.EitherLeft
import either.EitherRight
import navigation.EmailSetupCompletedEvent

class CompleteEmailSetup(private val owner: OnboardingEmailModel) {
    suspend fun run() {
        val emailText = owner.stateFlow.value.emailInputText.text
        when (owner.submitEmail(EmailParams(email = emailText))) {
            is EitherRight -> owner.tracker.emit(EmailSetupCompletedEvent)
            is EitherLeft -> Unit
        }
        val stringEventName = "email_setup_completed"
        owner.remoteConfig.logFirebaseEvent(stringEventName, emptyMap())
    }
}
