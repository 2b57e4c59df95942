/*
 * Checks how SessionManager counts sessions in the session_number_persistence preference and keeps
 * the first app version. The first test starts the app, sees one session, runs a check that adds
 * none, and shows that persistFirstAppVersion does not replace a stored first version. The second
 * waits for the application's own launch count, moves the saved session time back past the
 * half-hour timeout, and sees the next check raise the count from 1 to 2.
 */
package app.session2

import com.zenladex.pokpok.android.Screen
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionManagerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAppStartCountsOneSessionAndACheckWithinHalfAnHourCountsNoOther() {
        Screen.start()
        val sessions = GlobalContext.get().get<SessionManager>()
        // Reads the current preferences snapshot on each call, with 0 when no session was ever
        // counted.
        fun count() = sessions.preferencesHolder.preferences.value.prefs.getInt("session_number_persistence", 0)
        assertEquals(1, count())

        runBlocking { sessions.checkSessionAndFirstVersion() }
        assertEquals(1, count()) // the session started at launch has not expired
        val store = sessions.versionStore
        assertNotNull(store.preferences().getString(store.key, null)) // this version is the first one seen
        // Overwrites the stored value with another version. persistFirstAppVersion must leave it
        // in place, since a first version is already present.
        store.preferences().putString(store.key, """{"major":1,"minor":2,"patch":3}""")
        sessions.persistFirstAppVersion()
        assertEquals("""{"major":1,"minor":2,"patch":3}""", store.preferences().getString(store.key, null))
    }

    @Test
    fun aCheckAfterTheHalfHourTimeoutCountsTheNextSessionOnTheStoredCount() = runBlocking {
        val sessions = GlobalContext.get().get<SessionManager>()
        fun count() = sessions.preferencesHolder.preferences.value.prefs.getInt("session_number_persistence", 0)
        // The application's start counts in the background, then saves the session time under the lock.
        withTimeout(5000) { while (count() == 0) delay(10) }
        // An empty withLock block only waits until the lock is free, so the launch's own save
        // cannot land after the older time written next.
        sessions.sessionLock.value.withLock { }
        assertEquals(1, count())
        sessions.sessionRepository.save(Clock.System.now() - 31.minutes) // the app left 31 minutes ago
        // 31 minutes exceeds the 30-minute timeout, so this check starts a new session and adds
        // one to the stored 1.
        sessions.checkSessionAndFirstVersion()
        assertEquals(2, count())
    }
}
