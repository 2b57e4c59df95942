/*
 * Wraps the auth client and the profile store. signIn and signUp call the client and, on success,
 * build an AuthProfile from the stored profile; failures pass through unchanged. stateFlow holds
 * the current session result and is written by refreshSession and by SessionCollector.
 * sendPasswordReset limits reset emails using attempt timestamps kept in preferences, and
 * createProfile writes a users document and then refreshes the session.
 */
package session

import app.auth.ResetAttemptStore
import app.serialization.ResetAttempt
import app.keys.AnalyticsTracker
import app.tasks.FirebaseAuthClient
import app.session.payload.FirestoreDataSource
import app.onboarding.collect.Failure
import app.onboarding.collect.Idle
import app.auth.AuthProfile
import app.auth.AuthenticationException
import app.auth.AuthTimeout
import app.logging.Logger
import app.time.plus
import app.ui2.getShortClassName
import either.EitherLeft
import either.EitherRight
import either.Result
import either.valueOrNull
import com.zenladex.data.authentication.firestore.FirestoreProfileEntity
import app.auth.AuthEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class AuthRepository(
    val service: FirebaseAuthClient,
    val sessionStore: FirestoreDataSource,
    val profileSource: ResetAttemptStore,
    val emailSender: AnalyticsTracker
) {
    /**
     * Starts as EitherLeft(Idle), so the failure side is what observers see until the first
     * session result arrives and replaces it.
     */
    val stateFlow = MutableStateFlow<Result<Failure, AuthProfile>>(EitherLeft(Idle))

    /**
     * Auth events for AuthResultHandler (receiveAsFlow, each event once). signIn/signUp send none:
     * the login and register screens already go on themselves after a sign-in (AuthNavigator:
     * onboarding check, or back to the area they were opened from), so a LoginSucceeded here
     * would advance the onboarding a second time.
     */
    val eventChannel: Channel<AuthEvent> = Channel(Channel.UNLIMITED)

    /**
     * On success the signed-in account gets its stored profile attached, and a Left from the
     * client is returned as is; stateFlow is not written here.
     */
    suspend fun signIn(email: String, password: String, region: String): Result<Failure, AuthProfile> {
        return when (val result = service.signInWithEmail(email, password, region)) {
            is EitherRight -> {
                val profile = loadProfile(result.value.id, result.value.email)
                EitherRight(profile)
            }

            is EitherLeft -> result
        }
    }

    /**
     * Only a successful lookup contributes: when valueOrNull gives null, the second AuthProfile
     * field is null rather than the call failing.
     */
    suspend fun loadProfile(id: String, email: String?): AuthProfile {
        val profile = sessionStore.fetchProfile(id).valueOrNull()
        return AuthProfile(id, profile?.id, email)
    }

    suspend fun signUp(email: String, password: String, region: String): Result<Failure, AuthProfile> {
        return when (val result = service.signUpWithEmail(email, password, region)) {
            is EitherRight -> {
                val profile = loadProfile(result.value.id, result.value.email)
                EitherRight(profile)
            }

            is EitherLeft -> result
        }
    }

    /**
     * Unlike signIn, this publishes to stateFlow, and it always sets the success side because
     * loadProfile has no failure result.
     */
    suspend fun refreshSession(id: String, email: String?) {
        val profile = loadProfile(id, email)
        stateFlow.value = EitherRight(profile)
    }

    suspend fun sendPasswordReset(email: String): Result<Failure, Unit> {
        val preferences = profileSource.preferences
        val key = profileSource.key
        val stored = preferences.getString(key, null)
        // Previously stored attempts; unreadable or missing data counts as none
        val attempts = try {
            // The !! on a missing value throws, which is how the absent case reaches the catch and
            // ends up as an empty list.
            profileSource.json.decodeFromString<List<ResetAttempt>>(stored!!)
        } catch (e: Throwable) {
            null
        } ?: emptyList()
        val timeZone = TimeZone.currentSystemDefault()
        // The hour is subtracted on the local date-time in the system zone, so at 14:30 the cutoff
        // is 13:30.
        val oneHourAgo = Clock.System.now()
            .toLocalDateTime(timeZone)
            .plus(-1L, DateTimeUnit.HOUR)
            .toInstant(timeZone)
        val count =
            attempts.count { it.attempt > oneHourAgo }
        Logger.debug(getShortClassName(this), "Attempting to send reset password email. Attempts within our: $count")
        // With attempts at 13:40, 13:50, 14:00, 14:10 and 14:20 against a 13:30 cutoff, count is
        // 5, so AuthTimeout is returned without sending or recording anything.
        if (count >= 5) {
            val tag = getShortClassName(this)
            emailSender.logNonFatalException(tag, AuthenticationException())
            return EitherLeft(AuthTimeout)
        }
        // The attempt is recorded before sending, so a failed send still counts toward the limit.
        val updatedAttempts = attempts + ResetAttempt(Clock.System.now())
        val encoded = try {
            profileSource.json.encodeToString(updatedAttempts)
        } catch (e: Throwable) {
            null
        }
        profileSource.preferences.putString(key, encoded)
        return service.sendPasswordResetEmail(email)
    }

    /**
     * Confirms the current password, then sets the new one on the signed-in account.
     */
    suspend fun changePassword(currentPassword: String, newPassword: String): Result<Failure, Unit> =
        service.changePassword(currentPassword, newPassword)

    /**
     * Signs out; the auth state observer then moves stateFlow to the signed-out value.
     */
    fun signOut() {
        service.signOut()
    }
    
    suspend fun createProfile(profile: AuthProfile): Result<Failure, Unit> {
        val profileEntity = FirestoreProfileEntity(id = profile.userId)
        val result = sessionStore.firestore.writeDocument("users", profile.authId, profileEntity)
        
        // After creating profile, refresh session
        refreshSession(profile.authId, profile.email)
        
        // The refresh runs whether or not the write succeeded; the caller gets the write's own
        // result.
        return result
    }
}
