/*
 * Registers an enabled code tied to an offer that is on sale, opens the offer-codes step and types
 * the code in lower case. Redeem must then lead to the annual offer paywall, showing the full
 * price before the reduced one and the claim button.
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
class PromoCodeScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun anEnabledCodeTypedInLowerCaseOpensTheAnnualOfferPaywallOfItsOffer() {
        Screen.promoCode("SPRING", "promo-spring")
        Screen.offerOnSale("promo-spring")
        Screen.remoteFlow("builtin-products-offer-codes-landscape")
        val app = Screen.start()
        val root = app.get().window.decorView
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).containsAll(listOf("Promo code", "Redeem")))
        // The code was registered in capitals and is typed in lower case, so the lookup must
        // ignore case.
        Screen.type(root, "spring")
        Screen.settle()
        Screen.click(root, "Redeem")
        val shown = Screen.shown(app)
        // The price line holds both amounts in one string, full price first.
        assertTrue(shown.toString(), shown.containsAll(listOf("Billed yearly at \$59.99 \$29.99", "Claim now")))
    }
}
