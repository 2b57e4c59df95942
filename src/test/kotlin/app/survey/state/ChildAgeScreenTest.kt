/*
 * Walks from the end of the Unity intro through Try free to the child-age step. There, Continue
 * starts disabled while the age buttons take taps. Choosing 3 and continuing reaches the
 * download-reason question.
 */
package app.survey.state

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
class ChildAgeScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun anAgeAndContinueMoveOnToTheDownloadReasonStep() {
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        Screen.settle()
        Screen.click(app.get().window.decorView, "Try free")
        assertTrue(Screen.shown(app).containsAll(listOf("How old is your child?", "0-1", "3")))
        // No age is chosen yet, so Continue must refuse taps.
        assertFalse(Screen.enabled(app.get().window.decorView, "Continue"))
        assertTrue(Screen.enabled(app.get().window.decorView, "3")) // the age buttons take a tap
        Screen.click(app.get().window.decorView, "3")
        Screen.settle()
        Screen.click(app.get().window.decorView, "Continue")
        assertTrue(Screen.shown(app).contains("Why did you download the app?"))
    }
}
