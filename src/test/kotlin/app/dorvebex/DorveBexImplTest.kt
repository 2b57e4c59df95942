/*
 * Calls the Unity bridge by method name through Screen.unity and checks three kinds of effect.
 * These are direct return values, analytics lines read from the "Analytics" log tag after
 * Screen.settle, and what the app shows afterwards.
 */
package app.dorvebex

import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DorveBexImplTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun unityCallsAnswerAndReachAnalyticsAndTheScreenState() {
        val app = Screen.start()
        // The first three calls return values to the caller; the later ones are checked only by
        // their side effects.
        assertEquals(true, Screen.unity("CheckIfShowZalviZaControls"))
        assertEquals("android-receipt-type", Screen.unity("CheckForBackendReceiptType"))
        assertEquals(false, Screen.unity("CheckIfPlayerSubscribed")) // the billing stand-in answers unpaid

        Screen.unity("OnLogEvent", "drawing_saved", """{"brush":"crayon"}""")
        Screen.unity("OnLogEvent", "broken_event", "{not json")
        Screen.settle()
        val events = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        // A logged event line holds the event name between tildes and the JSON fields as key=value
        // pairs, which is what this match relies on.
        assertTrue(events.any { "~~ drawing_saved ~~" in it && "brush=crayon" in it })
        assertFalse(events.any { "broken_event" in it }) // bad JSON is dropped

        // Ending the intro brings the onboarding's welcome step to the front.
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).contains("Welcome!"))
        Screen.unity("OnToyEntered") // a toy entered behind the onboarding does not close it
        assertTrue(Screen.shown(app).contains("Welcome!"))
    }
}
