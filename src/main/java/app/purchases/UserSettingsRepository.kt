package app.purchases

import app.auth.LocalUserIdKey
import app.onboarding.collect.Failure
import app.serialization3.FirestoreTokenDatasource
import either.EitherLeft
import either.EitherRight
import either.Result

/**
 * Resolves the user id of this device: the install's own id, or, once that id has been uploaded
 * under an account (android-user-ids/<id> holds the account's user id), the account's user id, so
 * every device of one account shares it.
 */
class UserSettingsRepository(
    private val localUserId: LocalUserIdKey,
    private val tokenDatasource: FirestoreTokenDatasource,
) {
    suspend fun getUserId(): Result<Failure, String> {
        val localId = localUserId.getOrCreate()
        return when (val linked = tokenDatasource.loadUserId(localId)) {
            is EitherRight -> EitherRight(linked.value.userId)
            // Not uploaded under an account (or not readable): the install's own id.
            is EitherLeft -> EitherRight(localId)
        }
    }
}
