/*
 * Opens the grown-up area, follows the credits link and checks that the about destination shows
 * its headings, the version line and the team's names. It then presses the close key and expects
 * to land back on the area's home destination.
 */
package app.about2

import app.pelvavan.GrownUpArea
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
class CreditsTest {
    /**
     * Koin is stopped after each test so that the next test's app start can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun creditsAndThanksShowsTheCreditsWithTheVersionAndItsCloseKeyGoesBack() {
        val app = GrownUpArea.open()
        GrownUpArea.openLink(app, "Credits and thanks")
        assertEquals(R.id.aboutFragment, GrownUpArea.destination(app))
        val shown = Screen.shown(app)
        assertTrue(shown.containsAll(listOf("Credits", "Thank you!", "Made by", "Special thanks", "Localization", "Quality assurance", "Kids Drawing 1.0.0")))
        assertTrue(shown.any { it.startsWith("Nora Lindqvist\n") }) // the team's names under its heading
        // The close key is pressed by its position among the root's clickable items, not by its
        // text.
        Screen.clickAt(GrownUpArea.root(app), 0) // the close key
        // Settling lets the back navigation finish before the destination is read.
        Screen.settle()
        assertEquals(GrownUpArea.HOME, GrownUpArea.destination(app))
    }
}
