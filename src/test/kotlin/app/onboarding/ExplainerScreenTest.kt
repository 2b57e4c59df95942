/*
 * Runs a remote onboarding flow whose first step is the built-in purchase-success screen, then
 * checks that its texts show and that "Let's play!" moves on to the flow's next step, the welcome
 * screen.
 */
package app.onboarding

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
class ExplainerScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun purchaseSuccessStepShowsItsTextsAndItsCtaMovesOnToTheNextStep() {
        // Set before Screen.start, so the flow is in place when the app starts.
        Screen.remoteFlow("builtin-purchase-success-landscape", "builtin-welcome-landscape")
        val app = Screen.start()
        // The intro completion from Unity opens the flow's first step.
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).containsAll(listOf("Thank you!", "Your subscription is active.", "All activities")))
        Screen.click(app.get().window.decorView, "Let's play!")
        assertTrue(Screen.shown(app).contains("Welcome!"))
    }
}
