/*
 * Replaces the state with the repository's validated version of it, retrying with compare-and-set
 * until no other update has come between the read and the write.
 */
package app.emailsetup

// ── Email validation ─────────────────────────────────────────────────────────

class UpdateEmailState(private val owner: OnboardingEmailModel) {
    suspend fun run() {
        val stateFlow = owner.stateFlow
        while (true) {
            val currentState = stateFlow.value
            val newState = owner.termsRepository.validateEmail(currentState)
            if (stateFlow.compareAndSet(currentState, newState)) break
        }
    }
}
