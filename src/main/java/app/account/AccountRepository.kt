/*
 * Tracks the device's current user id and every id seen on it, publishing both through userIdFlow.
 * refreshUserId replaces that value, running on each emission of the billing repository's scope
 * flow, but only after a successful auth state. A resolved id joins the alias list and is
 * published with it. Otherwise UnknownUserProfile is published. Either outcome is saved as the
 * last used id.
 */
package app.account

import app.auth.LastUsedUserPreference
import app.auth.LocalUserIdAliasKey
import app.billing3.BillingRepository
import app.onboarding.collect.ErrorResource
import app.prefs.putStringList
import app.purchases.PurchaseSyncManager
import app.purchases.UserSettingsRepository
import app.user.UnknownUserProfile
import either.getOrNull
import app.util.isSuccess
import billing.Logger2
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import session.AuthRepository

class AccountRepository(
    val store: AuthRepository,
    val storage: Logger2,
    val cache: LocalUserIdAliasKey,
    val session: UserSettingsRepository,
    val idStore: LastUsedUserPreference
) {

    // Starts from the last stored user id, if there is one.
    val userIdFlow = MutableStateFlow<Result<ErrorResource, ProfileData>>(
        idStore.read(null)?.let { id ->
            EitherRight(ProfileData(id, cache.readList(emptyList())))
        } ?: EitherLeft(UnknownUserProfile)
    )

    /**
     * Requires storage to be a PurchaseSyncManager whose configProvider is a BillingRepository;
     * each scope emission reruns refreshUserId, cancelling one still running.
     */
    suspend fun observeUserId() {
        ((storage as PurchaseSyncManager).configProvider as BillingRepository).scope.collectLatest {
            refreshUserId()
        }
    }

    suspend fun refreshUserId() {
        // Without a successful auth state nothing is published or stored, so userIdFlow keeps its
        // previous value.
        if (!store.stateFlow.first().isSuccess()) return
        val transform = when (val c = session.getUserId()) {
            is EitherRight<*> -> {
                val key = c.value as String
                // Remember every user id seen on this device.
                val values = cache.readList(emptyList())
                // Only unseen ids are appended: with [a, b], resolving b leaves the list
                // unchanged, while c makes [a, b, c].
                if (!values.contains(key)) {
                    val next = values + key
                    cache.prefs.putStringList(cache.key, next)
                }
                EitherRight(key)
            }

            is EitherLeft<*> -> EitherLeft(UnknownUserProfile)
        }

        val go: Result<ErrorResource, ProfileData> = when (transform) {
            is EitherRight<*> -> EitherRight(
                ProfileData(transform.value as String, cache.readList(emptyList()))
            )

            is EitherLeft<*> -> EitherLeft(transform.value as ErrorResource)
        }

        userIdFlow.value = go
        idStore.write(transform.getOrNull())

    }


}
