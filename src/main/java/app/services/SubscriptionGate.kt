/*
 * Runs one of three follow-up actions only when both the profile flow and the purchase-state flow
 * currently hold a right value. Each check method locks its own lazily created mutex, so repeated
 * calls to one method run one at a time, and it tests eligibility inside that lock before
 * delegating.
 */
package app.services

import either.EitherRight
import either.getOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SubscriptionGate(
    val repository: billing.Logger2,
    val config: app.account.AccountViewModel,
    val purchases: session.AuthRepository,
    val prefs: app.suspend.loaders.UserResolver,
    val trialGate: app.suspend.loaders.UserSessionManager,
    val lifetimeGate: app.suspend.loaders.TokenSyncer,
) {

    val yearlyState = lazy { Mutex() }
    val monthlyState = lazy { Mutex() }
    val lifetimeState = lazy { Mutex() }

    suspend fun checkLifetime(): Unit = lifetimeState.value.withLock {
        if (checkEligibility()) {
            prefs.resolveUserEmail()
        }
    }

    suspend fun checkMonthlyTrial(): Unit = monthlyState.value.withLock {
        if (checkEligibility()) {
            trialGate.updateUser(
                app.suspend.loaders.UserParams(
                    config.profileFlow.first()?.getOrNull() as app.user.UserProfile?,
                )
            )
        }
    }

    suspend fun checkYearlyTrial(): Unit = yearlyState.value.withLock {
        if (checkEligibility()) {
            lifetimeGate.syncStoredToken()
        }
    }

    /**
     * Returns false at a non-right profile without reading the auth flow; each first() suspends
     * until its flow emits.
     */
    suspend fun checkEligibility(): Boolean {
        val profile = config.profileFlow.first()
        if (profile !is EitherRight<*>) return false
        val auth = purchases.stateFlow.first()
        return auth is EitherRight<*>
    }
}
