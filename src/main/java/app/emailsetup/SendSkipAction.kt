/*
 * Queues a skip action on the owner's event channel.
 */
package app.emailsetup

class SendSkipAction(private val owner: OnboardingEmailModel) {
    suspend fun run() {
        owner.eventChannel.send(OnboardingEmailEvent.SkipAction)
    }
}
