/*
 * Registers a code that exists but is disabled, opens the offer-codes step of a remote flow, types
 * the code and presses Redeem. The screen must stay on the promo-code step and show the
 * invalid-code error.
 */
package app.feature.promo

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
class PromoCodeErrorTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aDisabledCodeShowsTheInvalidCodeErrorAndStaysOnTheScreen() {
        // enabled = false is the only difference from the registration in PromoCodeScreenTest.
        Screen.promoCode("OLD", "promo-old", enabled = false)
        Screen.remoteFlow("builtin-products-offer-codes-landscape")
        val app = Screen.start()
        Screen.unity("OnIntroComplete")
        Screen.settle()
        Screen.type(app.get().window.decorView, "OLD")
        Screen.settle()
        Screen.click(app.get().window.decorView, "Redeem")
        val shown = Screen.shown(app)
        assertTrue(shown.toString(), shown.containsAll(listOf("Promo code", "This code is not valid.")))
    }
}
