/*
 * Walks MainActivity through its screen states with Unity bridge calls. For each state it checks
 * the nav destination and which binding layers are visible. The start shows the empty destination
 * with hidden layers, and the grown-ups call opens the birthday gate with all three layers shown.
 * The gate's close key returns to the empty state, and completing the intro opens the built-in
 * welcome step.
 */
package com.zenladex.pokpok.android

import androidx.core.view.isVisible
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun eachScreenStateSwapsTheNavGraphShownOverUnity() {
        val app = Screen.start()
        val activity = app.get()
        // The !! fails the test at once if the activity has no binding after setup.
        val binding = activity.binding!!
        fun destination() = activity.navController.currentDestination?.id

        // Splash: Unity alone, the empty graph behind hidden nav-host layers.
        assertEquals(R.id.emptyFragment, destination())
        assertFalse(binding.coverView.isVisible || binding.overlayView.isVisible)

        Screen.unity("OnShowZalviZaInterface")
        assertTrue(Screen.shown(app).contains("For grown-ups only"))
        assertEquals(R.id.parentalGateBirthdayFragment, destination())
        assertTrue(binding.backgroundView.isVisible && binding.overlayView.isVisible && binding.coverView.isVisible)

        // clickAt counts clickable Compose nodes in tree order, so index 25 depends on the gate's
        // layout.
        Screen.clickAt(activity.window.decorView, 25) // the gate's close key: Unity comes back
        // No visible text in any view or Compose root once the gate is gone.
        assertTrue(Screen.shown(app).isEmpty())
        assertEquals(R.id.emptyFragment, destination())
        assertFalse(binding.backgroundView.isVisible || binding.overlayView.isVisible || binding.coverView.isVisible)

        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).contains("Welcome!"))
        assertEquals(R.id.onboardingWelcomeFragment, destination())
        // The welcome step's id reaches the fragment as the stepId navigation argument.
        assertEquals("builtin-welcome-landscape", activity.navController.currentBackStackEntry?.arguments?.getString("stepId"))
        // The option overlay belongs to the SKIP_OPTION build only.
        assertFalse(binding.optionLayout.isVisible)
    }
}
