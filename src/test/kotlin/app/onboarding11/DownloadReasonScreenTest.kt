/*
 * Walks the default onboarding to its download-reason question. It checks that "Continue" stays
 * disabled until a reason is picked, and that continuing then shows the parental gate.
 */
package app.onboarding11

import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadReasonScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aReasonAndContinueLeadToTheParentalGateBeforeThePaywall() {
        val app = Screen.start()
        val root = app.get().window.decorView
        Screen.unity("OnIntroComplete")
        // Goes from the welcome step through "Try free", the age answer "3" and "Continue",
        // settling before each click so every screen is in place first.
        listOf("Try free", "3", "Continue").forEach { Screen.settle(); Screen.click(root, it) }
        assertTrue(Screen.shown(app).containsAll(listOf("Why did you download the app?", "To educate my child")))
        // With no reason picked, "Continue" is not enabled.
        assertFalse(Screen.enabled(root, "Continue"))
        Screen.click(root, "To educate my child")
        // Lets the selection take effect before "Continue" is pressed.
        Screen.settle()
        Screen.click(root, "Continue")
        // "For grown-ups only" is the parental gate's text.
        assertTrue(Screen.shown(app).contains("For grown-ups only"))
    }
}
