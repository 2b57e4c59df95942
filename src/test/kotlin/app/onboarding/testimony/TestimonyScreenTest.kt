/*
 * Runs a remote flow whose first step is the built-in testimony screen, then checks that a
 * testimony shows and that its "Continue" key moves on to the flow's second step, the welcome
 * screen.
 */
package app.onboarding.testimony

import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TestimonyScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun testimonyStepShowsATestimonyAndItsCtaMovesOnToTheNextStep() {
        // Set before Screen.start, so this two-step flow is in place when the app starts.
        Screen.remoteFlow("builtin-testimony-landscape", "builtin-welcome-landscape")
        val app = Screen.start()
        // The intro completion from Unity opens the testimony step.
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).containsAll(listOf("Loved by families", "My kids love drawing with it every day.")))
        Screen.click(app.get().window.decorView, "Continue")
        assertTrue(Screen.shown(app).contains("Welcome!"))
    }
}
