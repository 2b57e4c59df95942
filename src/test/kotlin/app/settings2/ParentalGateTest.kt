/*
 * Answers the grown-up gate with two birth years through GrownUpArea. A recent year keeps the
 * birthday fragment showing its heading. An older year containing a zero opens the grown-up home
 * with its Account entry.
 */
package app.settings2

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
class ParentalGateTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aChildsBirthYearKeepsTheGateClosedAndAGrownUpsYearWithAZeroOpensTheArea() {
        // A birth year this recent gives a child's age, so the gate stays closed.
        val app = GrownUpArea.showGate().also { GrownUpArea.answerGate(it, "2019") }
        assertEquals(R.id.parentalGateBirthdayFragment, GrownUpArea.destination(app))
        assertTrue(Screen.shown(app).containsAll(listOf("For grown-ups only", ".")))
        GrownUpArea.answerGate(app, "1980")
        // The move home may come after the answer returns, so the test waits for it rather than
        // asserting at once.
        GrownUpArea.until { GrownUpArea.destination(app) == GrownUpArea.HOME }
        assertEquals(GrownUpArea.HOME, GrownUpArea.destination(app))
        assertTrue(Screen.shown(app).contains("Account"))
    }
}
