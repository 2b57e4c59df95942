/*
 * Keeps the purchases and analytics identity in step with the current user, comparing against the
 * cached user id and email so that work is done only on change. updateUser runs identification
 * before the email update.
 */
package app.suspend.loaders

import billing.Logger2
import app.purchases.PurchaseSyncManager
import app.keys.AnalyticsTracker
import app.keys.MixpanelUserProperties.Companion.registerSuperProperty
import app.services.EmailCache
import app.services.UserIdCache
import com.revenuecat.purchases.Purchases

class UserSessionManager(
    private val cacheUserService: UserIdCache,
    private val cacheStore: EmailCache,
    private val userService: Logger2,
    private val analyticsTracker: AnalyticsTracker
) {
    suspend fun updateUser(params: UserParams) {
        identifyUser(params)
        updateEmail(params)
    }

    suspend fun updateEmail(params: UserParams) {
        val user = params.user
        val email = user?.email ?: return
        val uid = user.userId ?: return
        val cachedUserId = cacheStore.get(null)

        // The value compared here comes from the email cache; the email is written to the cache
        // only after setEmail returns, so a throwing call leaves it unchanged for the next
        // attempt.
        if (cachedUserId == email) {
            return
        }
        Purchases.sharedInstance.setEmail(email)
        cacheStore.set(email)
    }

    suspend fun identifyUser(params: UserParams) {
        val user = params.user
        val uid = user?.userId
        val cachedUserId = cacheUserService.get(null)

        // Example: cached "a" and uid "b" log in as "b", identify Mixpanel and log user_id_changed
        // from "a" to "b"; with no cached id the event is skipped.
        if (uid != null && cachedUserId != uid) {
            (userService as PurchaseSyncManager).logIn(uid)

            val userProps = analyticsTracker.mixpanel
            userProps
                .mixpanel
                .identify(uid, true)
            userProps
                .mixpanel
                .people
                .set("\$name", uid)
            // The people properties queued while the profile had no distinct id are set now.
            for ((key, value) in userProps.pendingUserProperties) {
                userProps.setUserProperty(value, key)
            }
            for ((key, _) in userProps.registeredSuperProperties) {
                userProps.registerSuperProperty(key)
            }

            // NOTE: Only track `user_id_changed` when a previous id exists
            if (cachedUserId != null) {
                val eventProperties =
                    mapOf("to" to uid, "from" to cachedUserId)
                analyticsTracker
                    .logAnalyticsEvent(
                        "user_id_changed",
                        eventProperties
                    )
            }
        }

        if (uid == null && cachedUserId != null) {
            (userService as PurchaseSyncManager).logOut()

            // Reset the stored analytics identity: Mixpanel clears its stored preferences and
            // starts a new anonymous distinct id.
            analyticsTracker.mixpanel.mixpanel.reset()
        }

        // The cache is written every time, null included, so after a logout a later call with no
        // user does nothing.
        cacheUserService.set(uid)
    }
}
