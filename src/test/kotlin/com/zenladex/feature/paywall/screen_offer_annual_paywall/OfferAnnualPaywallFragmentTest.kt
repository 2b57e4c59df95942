/*
 * Puts the yearly plan's fallback50 offer on sale, opens the built-in paywall and closes it,
 * expecting the annual offer paywall with its discount texts.
 */
package com.zenladex.feature.paywall.screen_offer_annual_paywall

import app.paywall.Paywalls
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfferAnnualPaywallFragmentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun closingTheBuiltInPaywallOpensTheAnnualOfferWhenItsFallbackOfferIsOnSale() {
        // The built-in flow's fallback offer.
        Screen.offerOnSale()
        val app = Paywalls.openBuiltIn()
        Paywalls.close(app)
        // Lets the looper and background work run so the close can lead to the offer screen before
        // the destination is read.
        Screen.settle()
        assertEquals(R.id.offerAnnualPaywallFragment, Paywalls.destination(app))
        // The intro price of the offer against the plan's full price; discountPercent 50 from the config.
        assertEquals(listOf("EXTRA 50% off", "Only $2.50/month", "Billed yearly at $59.99 $29.99", "Claim now"), Screen.shown(app))
    }
}
