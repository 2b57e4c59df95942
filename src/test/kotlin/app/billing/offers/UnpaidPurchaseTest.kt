/*
 * Starts the seven-day trial purchase from the built-in paywall and lets the store leave it
 * unpaid. The test then checks that an attempt was logged with no transaction success and that the
 * user stays on the paywall. It also checks that CheckIfPlayerSubscribed reports false, that the
 * free-trial check is false and that the tier stays NONE.
 */
package app.billing.offers

import app.paywall.Paywalls
import billing2.SubscriptionType
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnpaidPurchaseTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aTrialPurchaseTheStoreLeavesUnpaidKeepsTheUserOnThePaywallWithoutTrialOrTier() = runBlocking {
        val app = Paywalls.openBuiltIn()
        Screen.click(Paywalls.root(app), "Try free for 7 days")
        // Settles 40 times so the purchase flow can run all of its steps before any result is
        // read.
        Screen.settle(40)
        // Analytics events are read back from the log under the Analytics tag, one message per
        // event.
        val events = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        assertTrue(events.any { "purchase_attempt" in it } && events.none { "transaction_success" in it })
        assertEquals(R.id.onboardingBuiltInPaywallFragment, Paywalls.destination(app))
        // The unity call for CheckIfPlayerSubscribed must return false, not just a non-true value.
        assertEquals(false, Screen.unity("CheckIfPlayerSubscribed"))
        assertFalse(GlobalContext.get().get<FreeTrialCheck>().isFreeTrial())
        assertEquals(SubscriptionType.NONE, GlobalContext.get().get<TierResolver>().resolveTier())
    }
}
