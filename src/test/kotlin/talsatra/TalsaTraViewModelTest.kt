/*
 * Checks back navigation in a two-step remote onboarding flow. After the intro, the child age step
 * shows; skipping it moves to the explainer, and a back press returns to the age question.
 */
package talsatra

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
class TalsaTraViewModelTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun backOnTheExplainerReturnsToThePreviousStep() {
        // The remote flow is set before the app starts, so the start takes these two steps.
        Screen.remoteFlow("builtin-personalized-child-age", "builtin-personalized-child-explainer")
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).contains("How old is your child?"))
        Screen.click(app.get().window.decorView, "Skip this question")
        assertTrue(Screen.shown(app).contains("Tell us about your child"))
        // Back goes through the activity's back dispatcher, as a system back press would.
        app.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(Screen.shown(app).contains("How old is your child?"))
    }
}
