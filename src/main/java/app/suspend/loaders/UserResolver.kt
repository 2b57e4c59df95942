/*
 * Makes sure the stored auth profile carries a user id, reading the first value of the auth state
 * and, if needed, the account profile. A missing auth profile, or a user id missing from both
 * sources, ends in an EitherLeft; otherwise the result is EitherRight(Unit) or whatever
 * createProfile returns.
 */
package app.suspend.loaders

import app.auth.AuthProfile
import session.AuthRepository
import app.either.Either
import either.getOrNull
import either.EitherLeft
import either.EitherRight
import app.user.UserProfile
import app.account.AccountViewModel
import app.user.UnknownUserProfile as NavigationIcon
import app.services.NoAuthProfile
import kotlinx.coroutines.flow.first

class UserResolver(
    private val userRepository: AuthRepository,
    private val profileRepository: AccountViewModel
) {
    suspend fun resolveUserEmail(): Either<*, *> {
        val authProfile = (userRepository.stateFlow.first() as Either<*, *>?)?.getOrNull() as AuthProfile?
            ?: return EitherLeft(NoAuthProfile)
        val userId = authProfile.userId ?: run {
            val profile = profileRepository.profileFlow.first() as Either<*, *>?

            (profile?.getOrNull() as UserProfile?)
                ?.userId
                // In case we do not have a user id from the backend
                ?: return EitherLeft(NavigationIcon)
        }

        // Nothing to update when the stored user id already matches
        if (authProfile.userId == userId) {
            // Reached only when the auth profile already had a user id, since a backfilled id
            // makes this check false.
            return EitherRight(Unit)
        }

        val authUserId = AuthProfile(
            authProfile.authId,
            userId,
            authProfile.email
        )
        return userRepository.createProfile(authUserId)
    }
}
