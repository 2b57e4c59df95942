package app.session2

import com.zenladex.pokpok.android.Screen
import kotlinx.coroutines.runBlocking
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
        fun count() = sessions.preferencesHolder.preferences.value.prefs.getInt("session_number_persistence", 0)
        assertEquals(1, count())

        runBlocking { sessions.checkSessionAndFirstVersion() }
        assertEquals(1, count()) // the session started at launch has not expired
        val store = sessions.versionStore
        assertNotNull(store.preferences().getString(store.key, null)) // this version is the first one seen
        store.preferences().putString(store.key, """{"major":1,"minor":2,"patch":3}""")
        sessions.persistFirstAppVersion()
        assertEquals("""{"major":1,"minor":2,"patch":3}""", store.preferences().getString(store.key, null))
    }
}
