/*
 * Runs a remote flow that puts the email step before welcome. It checks that Continue stays
 * disabled until a valid address is typed and both boxes are ticked, and that it then leads to the
 * welcome step.
 */
package app.emailsetup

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
class EmailScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun continueIsEnabledOnlyWithAValidEmailAndBothBoxesTickedAndThenMovesOnToTheNextStep() {
        // The steps are given in order, so the email screen is the one OnIntroComplete opens
        // first.
        Screen.remoteFlow("builtin-email-landscape", "builtin-welcome-landscape")
        val app = Screen.start()
        val root = app.get().window.decorView
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).containsAll(listOf("Stay in touch", "Enter your email")))
        Screen.type(root, "parent@example.com")
        Screen.settle()
        // A valid address alone is not enough while both boxes are still unticked.
        assertFalse(Screen.enabled(root, "Continue"))
        Screen.clickAt(root, 1) // the privacy-and-terms checkbox
        // The news box is ticked by clicking its text, while the consent box is ticked by its
        // index.
        Screen.click(root, "Send me news and tips by email.")
        Screen.settle()
        assertTrue(Screen.enabled(root, "Continue"))
        Screen.click(root, "Continue")
        assertTrue(Screen.shown(app).contains("Welcome!"))
    }
}
