/*
 * Sends back key events to the main activity and checks where each one lands. From the second
 * onboarding step back returns to the first, and from the first it leaves nothing shown on the
 * empty fragment. From the grown-up gate back closes the gate, and from the empty playroom it
 * finishes the activity.
 */
package app.fragment

import android.view.KeyEvent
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
class BackPressedHandlerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun backGoesToThePreviousStepAndAtTheFirstOneBringsUnityBack() {
        val app = Screen.start()
        val activity = app.get()
        // back goes through onKeyDown, not through onBackPressedDispatcher as OnboardingFlowTest
        // does.
        fun back() = activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).contains("Welcome!"))
        Screen.click(activity.window.decorView, "Try free")
        assertTrue(Screen.shown(app).contains("How old is your child?"))
        back()
        assertTrue(Screen.shown(app).contains("Welcome!"))
        back()
        assertEquals(emptyList<String>(), Screen.shown(app))
        // Nothing shown and the empty destination is the state from which the gate is then opened.
        assertEquals(R.id.emptyFragment, activity.navController.currentDestination?.id)

        Screen.unity("OnShowZalviZaInterface")
        assertTrue(Screen.shown(app).contains("For grown-ups only"))
        back()
        assertEquals(emptyList<String>(), Screen.shown(app))
        back() // from the playroom back leaves the app
        Screen.settle()
        assertTrue(activity.isFinishing)
    }
}
