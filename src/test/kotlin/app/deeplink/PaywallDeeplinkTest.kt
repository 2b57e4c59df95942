/*
 * Checks that a paywall link carrying an annual offer id, delivered while the gate is showing,
 * ends on the built-in paywall with that offer's prices. Screen.offerOnSale registers the offer
 * before the app is built.
 */
package app.deeplink

import app.pelvavan.GrownUpArea
import com.zenladex.pokpok.android.R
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
class PaywallDeeplinkTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPaywallLinkOpensTheGrownUpAreaOnThePaywallWithItsOffer() {
        Screen.offerOnSale("promo-spring")
        val app = GrownUpArea.showGate()
        Screen.deeplink(app, "pokpok://paywall?annual-product-offer-id=promo-spring")
        Screen.settle()
        Screen.clickAt(GrownUpArea.root(app), 25) // the gate's close key: back in the playroom, the link is delivered
        // The destination is awaited by id first, so the texts are read only once navigation has
        // reached the paywall.
        GrownUpArea.until { GrownUpArea.destination(app) == R.id.onboardingBuiltInPaywallFragment }
        val shown = Screen.shown(app)
        // The shown list goes into the message, so a failure prints everything on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Made for little hands", "\$29.99/yr", "\$59.99/yr")))
    }
}
