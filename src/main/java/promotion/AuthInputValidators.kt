package promotion

import app.onboarding.collect.ErrorResource
import app.onboarding.collect.Failure
import either.EitherLeft
import either.EitherRight
import either.Result
import java.util.regex.Pattern

/** The typed email is not an email address. */
object InvalidEmailFormat : Failure()

/** The typed password is too short to be accepted. */
object WeakPassword : Failure()

/** The confirmation differs from the new password. */
object PasswordsDoNotMatch : Failure()

/** Checks the email typed on an authentication screen; Right when it can be submitted. */
class EmailFormatValidator {
    fun check(email: String): Result<ErrorResource, Unit> =
        if (EMAIL_PATTERN.matcher(email).matches()) EitherRight(Unit) else EitherLeft(InvalidEmailFormat)

    private companion object {
        // matches() needs the whole text to fit, so a trailing space is rejected.
        val EMAIL_PATTERN: Pattern = Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")
    }
}

/** Checks a password typed on an authentication screen; Right when it can be submitted. */
class PasswordFormatValidator {
    fun check(password: String): Result<ErrorResource, Unit> =
        if (password.length >= MIN_LENGTH) EitherRight(Unit) else EitherLeft(WeakPassword)

    private companion object {
        // The sign-in service refuses shorter passwords.
        const val MIN_LENGTH = 6
    }
}
