package app.auth3

import app.account.AccountViewModel
import app.user.EmailInvalid
import either.EitherLeft
import either.EitherRight
import either.Result
import java.util.regex.Pattern

class SubmitEmailUseCase(
    emailRepository: EmailRepository,
    private val repository: AccountViewModel
) {

    suspend operator fun invoke(
        params: EmailParams
    ): Result<Unit> {
        val email = params.email
        val pattern = Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")
        // Invalid input returns here, before anything is saved.
        if (pattern.matcher(email).matches().not()) return EitherLeft(EmailInvalid)
        repository.prefsStore.saveEmail(email)
        repository.refreshProfile()
        return EitherRight(Unit)
    }
}
