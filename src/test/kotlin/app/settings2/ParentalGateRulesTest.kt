/*
 * Feeds the birthday gate's view model birth years out of range and digit lists of the wrong
 * length, then tries to skip. None of this may leave the gate or log an unlock. A birth year
 * fourteen years back then opens the grown-up home.
 */
package app.settings2

import app.pelvavan.GrownUpArea
import com.zenladex.feature.parental_gate.birthday.ParentalGateBirthdayFragment
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ParentalGateRulesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun onlyFourDigitsGivingAnAgeFrom14To130UnlockAndTheSkipTapStaysOff() {
        val app = GrownUpArea.showGate()
        val gate = (GrownUpArea.screen<ParentalGateBirthdayFragment>(app).getViewModel() as ParentalGateScreenViewModel).eventsFlow
        val year = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year
        // Splits a year into its digits, the form onSubmitClicked takes, so a four-digit year
        // becomes four single digits.
        fun digits(y: Int) = y.toString().map { it.digitToInt() }
        // With Y as the current year, Y − 13 gives age 13, which is under 14, and Y − 131 gives
        // age 131, which is over 130. Three digits and five digits fail on length.
        for (wrong in listOf(digits(year - 13), digits(year - 131), listOf(1, 9, 8), listOf(1, 9, 8, 5, 1))) {
            gate.onSubmitClicked(wrong)
            Screen.settle()
        }
        // The skip call must change nothing, so the destination asserted next is still the
        // birthday fragment.
        gate.skipParentalGate()
        Screen.settle()
        assertEquals(R.id.parentalGateBirthdayFragment, GrownUpArea.destination(app))
        assertFalse(GrownUpArea.events().any { "~~ unlocked ~~" in it })
        // Y − 14 gives the lowest accepted age, 14.
        gate.onSubmitClicked(digits(year - 14))
        Screen.settle()
        assertEquals(GrownUpArea.HOME, GrownUpArea.destination(app))
    }
}
