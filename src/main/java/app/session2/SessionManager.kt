package app.session2

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.serializer
import android.content.SharedPreferences
import com.zenladex.core.session_persistence.entity.FirstAppVersionEntity
import o3.e_2
import rg.w_2
import rg.k_2
import rg.z_2
import app.appinfo.AppInfoProvider
import app.session.store.FirstAppVersionStore
import app.session.store.SessionNumberStore
import app.session.store.LastSessionStore
import app.session.store.FirstAppVersionDateStore
import app.onboarding.OnboardingViewModel
import app.logging.logDebug
import app.util.logTag

class SessionManager(
    val appConfig: AppInfoProvider,
    val versionStore: FirstAppVersionStore,
    val preferencesHolder: SessionNumberStore,
    val sessionRepository: LastSessionStore,
    val appInfoProvider: OnboardingViewModel,
    val firstVersionStore: FirstAppVersionDateStore,
) {
    /**
     * One mutex serializes session start, expiry checks and increments. It is not reentrant, so
     * code holding it must call the unlocked methods.
     */
    val sessionLock = kotlin.lazy { Mutex() }

    suspend fun startSession() {
        sessionLock.value.withLock {
            appInfoProvider
            val now = e_2.C0(w_2.Companion)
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
     * Callers must hold sessionLock, so the read-then-write of the count cannot interleave.
     */
    fun incrementSessionNumber() {
        val currentCount = preferencesHolder.preferences
            .value
            .sharedPreferences()
            .getInt("session_number_persistence", 0)
        // A missing key reads as 0, so the first session stores 1.
        val nextCount = currentCount + 1
        logDebug(logTag(this), "Incrementing session number to $nextCount")
        val editor: SharedPreferences.Editor = preferencesHolder.preferences.value.sharedPreferences().edit()
        editor.putInt("session_number_persistence", nextCount)
        // commit writes synchronously, so the count is stored before the session time is saved.
        editor.commit()
        val now = e_2.C0(w_2.Companion)
        sessionRepository.save(now)
    }

    fun persistFirstAppVersion() {
        val preferences = versionStore.preferences()
        val key = versionStore.key
        val stored = preferences.getString(key, null)
        var existing: FirstAppVersionEntity? = null
        try {
            val format = versionStore.json()
            // A missing value makes the !! throw, and it is then handled like an unreadable one.
            existing = format.b(stored!!, FirstAppVersionEntity.serializer())
        } catch (e: Throwable) {
            // Missing or unreadable value counts as not stored
        }
        // The first version is written only once. Later versions never overwrite a readable entry.
        if (existing == null) {
            val appInfo = appConfig.appInfo()
            val now = e_2.C0(w_2.Companion)
            val version = appInfo.version
            val entity = FirstAppVersionEntity(version.major, version.minor, version.patch)
            var encoded: String? = null
            try {
                encoded = versionStore.json().d(serializer<FirstAppVersionEntity>(), entity)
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
        val lastOpen = lastOpenIso?.let { s4.b_2.o0(it) }
        val expiredAt = lastOpen?.let {
            val unit = k_2.a
            val timeZone = z_2.a()
            pa.b_2.m(p5.a_2.m(pa.b_2.l(it, timeZone), 30L, unit), timeZone)
        }

        val now = e_2.C0(w_2.Companion)
        // With no stored last-open value, the session is always counted as new.
        val shouldIncrement = expiredAt == null || e_2.s0(expiredAt, now)
        if (shouldIncrement) {
            // This also saves a new session time, so the next expiry check measures from here.
            incrementSessionNumber()
        }
    }
}
