package app.suspend.loaders

import android.content.SharedPreferences
import android.os.Message
import billing.Logger2
import app.purchases.PurchaseSyncManager
import app.keys.AnalyticsTracker
import app.core.Interactor
import app.services.EmailCache
import app.services.UserIdCache
import com.revenuecat.purchases.Purchases
import java.util.concurrent.ExecutionException

class UserSessionManager(
    private val cacheUserService: UserIdCache,
    private val cacheStore: EmailCache,
    private val userService: Logger2,
    private val analyticsTracker: AnalyticsTracker
) : Interactor() {
    suspend fun updateUser(params: UserParams) {
        // Identity runs first, so the purchases login for a new uid happens before its email is
        // set.
        identifyUser(params)
        updateEmail(params)
    }

    suspend fun updateEmail(params: UserParams) {
        val user = params.user
        val email = user?.email ?: return
        // The email is sent only for users that also have a userId.
        val uid = user.userId ?: return
        // Compares against the cached email; an unchanged email makes no SDK call.
        val cachedUserId = cacheStore.get(null)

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

        // Logs in only for a non-null uid that differs from the cached one.
        if (uid != null && cachedUserId != uid) {
            (userService as PurchaseSyncManager).logIn(uid)

            val userProps = analyticsTracker.userProps
            userProps
                .mixpanel()
                .f(uid, true)
            userProps
                .mixpanel()
                .f
                .v(uid, "\$name")
            for ((key, value) in userProps.properties) {
                userProps.putProperty(value, key)
            }
            for ((key, _) in userProps.pendingProperties) {
                userProps.applyPending(key)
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

        // Logout only when a cached id becomes null; null to null changes nothing here.
        if (uid == null && cachedUserId != null) {
            (userService as PurchaseSyncManager).logOut()

            // Reset the stored analytics identity
            val mixpanel = analyticsTracker.userProps.mixpanel()
            val identity = mixpanel.g
            // Holds the identity lock while its stored preferences are cleared and reset.
            synchronized(identity) {
                try {
                    val editor = (identity.a.get() as SharedPreferences).edit()
                    editor.clear()
                    editor.apply()
                    identity.f()
                    identity.c()
                } catch (e: ExecutionException) {
                    // Checked failures from the reset are rethrown as RuntimeException.
                    throw RuntimeException(e.cause)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e.cause)
                }
            }
            val messages = mixpanel.d()
            val description = e6.b_2(mixpanel.e)
            val message = Message.obtain()
            message.what = 7
            message.obj = description
            messages.a.b(message)
            mixpanel.f(identity.b(), false)
            mixpanel.c()
        }

        // Always stores uid, even null, so the next call compares against this result.
        cacheUserService.set(uid)
    }
}
