/*
 * Runs a remote flow whose first step is the built-in "hear about us" question. It checks the
 * question and two answers show, that "Continue" is disabled before an answer is picked, and that
 * picking "YouTube" and continuing reaches the welcome step.
 */
package app.onboarding2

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
class ReferralSourceScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun anAnswerAndContinueMoveOnToTheNextStep() {
        // Set before Screen.start, so the flow is in place when the app starts.
        Screen.remoteFlow("builtin-hear-about-us-landscape", "builtin-welcome-landscape")
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).containsAll(listOf("How did you hear about us?", "YouTube", "Play Store")))
        // "Continue" starts disabled, before any answer.
        assertFalse(Screen.enabled(app.get().window.decorView, "Continue"))
        Screen.click(app.get().window.decorView, "YouTube")
        // Clicked right after the answer, with no settle in between.
        Screen.click(app.get().window.decorView, "Continue")
        assertTrue(Screen.shown(app).contains("Welcome!"))
    }
}
