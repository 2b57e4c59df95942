/*
 * Checks the context AnalyticsTracker adds to events. Opening the gate logs a parental_gate screen
 * carrying the previous screen, the app state and the store. Setting the same screen twice logs it
 * once. A custom event keeps its own store value while gaining the current screen as
 * previous_screen_id.
 */
package app.keys

import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalyticsTrackerTest {
    @After
    fun tearDown() = stopKoin()

    /** What the analytics layer sent (config.Logger writes each to the "Analytics" log tag). */
    private fun events() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    @Test
    fun eventsCarryTheScreenAndAppStateAndAScreenIsLoggedOncePerChange() {
        Screen.start()
        Screen.unity("OnShowZalviZaInterface")
        Screen.settle()
        // single fails if the gate screen was logged zero times or more than once.
        val gate = events().single { "~~ parental_gate ~~" in it }
        assertTrue(gate, "previous_screen_id=splash_screen" in gate && "app_state=zalviza_area" in gate && "store=google" in gate)

        val tracker = GlobalContext.get().get<AnalyticsTracker>()
        // The name, params and flag are the same both times, so the second call is not a change.
        repeat(2) { tracker.setScreen("news", mapOf("page" to 1), false) }
        assertEquals(1, events().count { "~~ news ~~" in it })
        tracker.logAnalyticsEvent("probe", mapOf("store" to "test"))
        // The event's own store=test takes the place of the default store=google.
        assertTrue(events().last(), "store=test" in events().last() && "previous_screen_id=parental_gate" in events().last())
    }
}
