/*
 * Checks an email address against a fixed pattern and, only if it passes, stores it and refreshes
 * the profile, returning success or EmailInvalid.
 */
package app.auth3

import app.account.AccountViewModel
import app.onboarding.collect.Failure
import app.user.EmailInvalid
import either.EitherLeft
import either.EitherRight
import either.Result
import java.util.regex.Pattern

class SubmitEmailUseCase(
    private val repository: AccountViewModel
) {

    // JVM name of the call LoadContinuation (its Java state machine) re-enters.
    @JvmName("submitEmail")
    suspend operator fun invoke(
        params: EmailParams
    ): Result<Failure, Unit> {
        val email = params.email
        val pattern = Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")
        if (pattern.matcher(email).matches().not()) return EitherLeft(EmailInvalid)
        repository.prefsStore.putString(email)
        repository.refreshProfile()
        return EitherRight(Unit)
    }
}
