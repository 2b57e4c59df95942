/*
 * Tracks app sessions in stored preferences: a session counter, the time of the last session, and
 * the app version first seen together with the date it was first seen. The suspend methods take
 * the shared mutex and then call the plain methods, which do not lock themselves.
 * checkSessionAndFirstVersion records the first version once, then counts a new session when no
 * last-session time exists or it is more than 30 minutes old. Every increment also saves the
 * current time as the last session, so the 30-minute window restarts from each increment or
 * startSession call.
 */
package app.session2

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.serializer
import android.content.SharedPreferences
import com.zenladex.core.session_persistence.entity.FirstAppVersionEntity
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import app.appinfo.AppInfoProvider
import app.session.store.FirstAppVersionStore
import app.session.store.SessionNumberStore
import app.session.store.LastSessionStore
import app.session.store.FirstAppVersionDateStore
import app.logging.logDebug
import app.util.logTag

class SessionManager(
    val appConfig: AppInfoProvider,
    val versionStore: FirstAppVersionStore,
    val preferencesHolder: SessionNumberStore,
    val sessionRepository: LastSessionStore,
    val firstVersionStore: FirstAppVersionDateStore,
) {
    /**
     * Created on first lock and shared by all three suspend methods; kotlinx Mutex is not
     * reentrant, so calling a locked method from inside another locked block would suspend
     * forever.
     */
    val sessionLock = kotlin.lazy { Mutex() }

    suspend fun startSession() {
        sessionLock.value.withLock {
            val now = Clock.System.now()
            // This timestamp is the start of the 30-minute window that checkSessionExpiry
            // measures.
            sessionRepository.save(now)
        }
    }

    suspend fun checkSessionAndFirstVersion() {
        sessionLock.value.withLock {
            persistFirstAppVersion()
            checkSessionExpiry()
        }
    }

    /**
     * Public API for incrementing session number
     */
    suspend fun incrementSessionNumberLocked() {
        sessionLock.value.withLock {
            incrementSessionNumber()
        }
    }

    /**
     * Not locked itself, so concurrent callers outside the mutex could both read the same count;
     * the default of 0 makes the first call store 1.
     */
    fun incrementSessionNumber() {
        val currentCount = preferencesHolder.preferences
            .value
            .prefs
            .getInt("session_number_persistence", 0)
        val nextCount = currentCount + 1
        logDebug(logTag(this), "Incrementing session number to $nextCount")
        val editor: SharedPreferences.Editor = preferencesHolder.preferences.value.prefs.edit()
        editor.putInt("session_number_persistence", nextCount)
        // commit writes synchronously before the last-session time is saved; its boolean result is
        // ignored.
        editor.commit()
        val now = Clock.System.now()
        sessionRepository.save(now)
    }

    fun persistFirstAppVersion() {
        val preferences = versionStore.preferences()
        val key = versionStore.key
        val stored = preferences.getString(key, null)
        var existing: FirstAppVersionEntity? = null
        try {
            val format = versionStore.json()
            // When nothing is stored, stored!! throws, and the catch below leaves existing null,
            // just as for undecodable JSON.
            existing = format.decodeFromString(FirstAppVersionEntity.serializer(), stored!!)
        } catch (e: Throwable) {
            // Missing or unreadable value counts as not stored
        }
        // Only when no decodable value exists, so the first version and its date are written once,
        // and an unreadable value gets overwritten with the current version.
        if (existing == null) {
            val appInfo = appConfig.appInfo()
            val now = Clock.System.now()
            val version = appInfo.version
            val entity = FirstAppVersionEntity(version.major, version.minor, version.patch)
            var encoded: String? = null
            try {
                encoded = versionStore.json().encodeToString(serializer<FirstAppVersionEntity>(), entity)
            } catch (e: Throwable) {
                // Encoding failure stores a null value
            }
            versionStore.preferences().putString(key, encoded)
            firstVersionStore.save(now)
            logDebug(logTag(this), "Persisting first app version: " + version.versionName() + " at " + now)
        }
    }

    // Starts a new session when none was recorded or the last one has expired
    fun checkSessionExpiry() {
        val lastOpenIso = sessionRepository.preferences.value.getString(sessionRepository.key, null)
        val lastOpen = lastOpenIso?.let { Instant.parse(it) }
        val expiredAt = lastOpen?.let {
            val unit = DateTimeUnit.MINUTE
            val timeZone = TimeZone.currentSystemDefault()
            // Converts to local time and back in the same zone, then adds 30 minutes in that zone;
            // for example, a last session at 10:00 gives an expiry of 10:30.
            it.toLocalDateTime(timeZone).toInstant(timeZone).plus(30L, unit, timeZone)
        }

        val now = Clock.System.now()
        // Continuing the example, a check at 10:31 increments the count, while one at exactly
        // 10:30 does not, because the comparison is strict.
        val shouldIncrement = expiredAt == null || expiredAt < now
        if (shouldIncrement) {
            incrementSessionNumber()
        }
    }
}
