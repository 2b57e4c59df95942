package app.changepassword

import app.onboarding.collect.ErrorResource
import either.EitherLeft
import either.Result
import promotion.PasswordFormatValidator
import promotion.PasswordsDoNotMatch
import request.ChangePasswordRequest
import session.AuthRepository

/**
 * Changes the password of the signed-in account once the new password is acceptable and confirmed.
 * Right on success; Left carries the failure to show.
 */
class PasswordChanger(
    private val authRepository: AuthRepository,
    private val validator: PasswordFormatValidator,
) {
    suspend fun changePassword(request: ChangePasswordRequest): Result<ErrorResource, Unit> {
        if (request.newPassword != request.confirmPassword) return EitherLeft(PasswordsDoNotMatch)
        val check = validator.check(request.newPassword)
        if (check is EitherLeft) return check
        return authRepository.changePassword(request.currentPassword, request.newPassword)
    }
}
