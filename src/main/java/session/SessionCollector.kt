/*
 * Maps each auth-state result onto the repository's stateFlow: a signed-in user leads to
 * refreshSession loading the profile, and a failure is stored on the failure side unchanged.
 */
package session

import com.zenladex.data.authentication.firebase.FirebaseAuthUserEntity
import either.EitherLeft
import either.EitherRight
import either.Result
import app.onboarding.collect.Failure

class SessionCollector(private val repository: AuthRepository) {
    suspend operator fun invoke(result: Result<Failure, FirebaseAuthUserEntity>) {
        when (result) {
            is EitherRight -> repository.refreshSession(result.value.id, result.value.email)
            is EitherLeft -> {
                repository.stateFlow.value = EitherLeft(result.value)
            }
        }
    }
}
