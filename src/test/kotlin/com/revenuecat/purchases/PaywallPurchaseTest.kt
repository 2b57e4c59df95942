/*
 * Opens the built-in paywall, marks the billing customer paid, and taps the seven-day trial
 * button. The purchase attempt and a trial transaction success must be logged, and navigation must
 * leave the paywall.
 */
package com.revenuecat.purchases

import app.paywall.Paywalls
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** In package com.revenuecat.purchases: only here may a test make the billing stand-in's customer a paying one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallPurchaseTest {
    @After
    fun tearDown() {
        // paid lives outside Koin, so it is reset here so that the next test starts with an unpaid
        // customer.
        StandInBilling.paid = false
        stopKoin()
    }

    @Test
    fun aCompletedYearlyTrialPurchaseIsLoggedAndTheOnboardingMovesPastThePaywall() {
        val app = Paywalls.openBuiltIn()
        // Set after the paywall is open and before the tap, so the purchase the tap starts sees a
        // paying customer.
        StandInBilling.paid = true
        Screen.click(Paywalls.root(app), "Try free for 7 days")
        Screen.settle(40)
        val events = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        // The attempt must carry the yearly base plan together with the free-trial offer.
        assertTrue(events.any { "purchase_attempt" in it && "basePlanId=yearly" in it && "offerId=free-trial" in it })
        assertTrue(events.any { "transaction_success" in it && "isTrial=true" in it })
        assertNotEquals(R.id.onboardingBuiltInPaywallFragment, Paywalls.destination(app))
    }
}
