/*
 * Checks that the debug section's "Show onboarding" button leaves the grown-up area and shows the
 * onboarding's welcome step.
 */
package app.pelvavan

import app.paywall.Paywalls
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
class DebugSectionTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun showOnboardingLeavesTheGrownUpAreaForTheOnboardingsFirstScreen() {
        // Paywalls.openDebugScreen turns debug mode on, opens the grown-up area, scrolls to its
        // end three times and clicks the button.
        val app = Paywalls.openDebugScreen("Show onboarding")
        // Waits, up to 15 settle rounds, for the welcome text to appear.
        GrownUpArea.until { "Welcome!" in Screen.texts(GrownUpArea.root(app)) }
        assertTrue(Screen.shown(app).containsAll(listOf("Welcome!", "Try free for 7 days")))
    }
}
