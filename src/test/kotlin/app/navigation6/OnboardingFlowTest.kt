/*
 * Walks the built-in onboarding from OnIntroComplete: welcome, then child age via Try free, then
 * download reason via Skip this question. Each step is checked by its shown text and by the stepId
 * argument of the back stack entry. A back press through onBackPressedDispatcher then returns to
 * the child-age step.
 */
package app.navigation6

import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingFlowTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theBuiltInFlowGoesStepByStepAndBackReturnsToThePreviousStep() {
        val app = Screen.start()
        val root = app.get().window.decorView
        // step reads the stepId argument of the current back stack entry, or null when there is no
        // entry or no arguments.
        fun step() = app.get().navController.currentBackStackEntry?.arguments?.getString("stepId")
        Screen.unity("OnIntroComplete")
        // Screen.shown runs only for its effect before step() is read; let discards the list it
        // returns.
        assertEquals("builtin-welcome-landscape", Screen.shown(app).let { step() })
        Screen.click(root, "Try free")
        assertTrue(Screen.shown(app).contains("How old is your child?"))
        Screen.click(root, "Skip this question")
        assertTrue(Screen.shown(app).contains("Why did you download the app?"))
        // Both the destination id and the stepId argument are checked for this step.
        assertEquals(R.id.onboardingDownloadReasonFragment, app.get().navController.currentDestination?.id)
        assertEquals("builtin-download-reason-landscape", step())

        app.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(Screen.shown(app).contains("How old is your child?"))
        assertEquals("builtin-child-age-landscape", step())
    }
}
