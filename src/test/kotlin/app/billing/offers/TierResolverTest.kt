/*
 * Writes lists of purchases straight into the sync manager's activePurchases, then reads the trial
 * status and tier that the two resolvers derive from them. Both values are fetched through Koin
 * after every change, so each assertion sees only the list set just before it. Each case shows
 * which purchase wins: trial over intro, yearly over monthly and lifetime, and expired ones not at
 * all.
 */
package app.billing.offers

import app.purchases.PurchaseSyncManager
import billing.Logger2
import billing2.OwnershipType2
import billing2.PeriodType2
import billing2.Purchase
import billing2.Store2
import billing2.SubscriptionType
import billing2.TrialStatus
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class TierResolverTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a purchase of product "pro-<plan>" made now, expiring expiresInDays from now. A null
     * expiresInDays means no expiry, and a negative one means already expired.
     */
    private fun purchase(plan: String, period: PeriodType2, expiresInDays: Int? = 30) = Purchase(
        "pro-$plan", Clock.System.now(), expiresInDays?.let { Clock.System.now() + it.days }, true, period, true,
        "com.example.app.subscription", plan, Store2.PLAY_STORE, OwnershipType2.PURCHASED,
    )

    @Test
    fun trialOutranksIntroAndYearlyOutranksMonthlyAndLifetimeAmongUnexpiredPurchasesOnly() = runBlocking {
        val koin = GlobalContext.get()
        // Settling twice lets the start-up's own purchase sync finish first, so it cannot
        // overwrite the lists set below.
        repeat(2) { Screen.settle() } // the start-up's own purchase sync first
        // Logger2 resolves to the PurchaseSyncManager instance, so the cast reaches the
        // activePurchases flow this test writes.
        val purchases = (koin.get<Logger2>() as PurchaseSyncManager).activePurchases
        fun status() = runBlocking { koin.get<TrialStatusResolver>().resolveTrialStatus() to koin.get<TierResolver>().resolveTier() }

        // A monthly trial and a normal yearly plan give TRIAL, from the trial, and
        // SUBSCRIPTION_YEARLY, from the yearly plan.
        purchases.value = listOf(purchase("monthly", PeriodType2.TRIAL), purchase("yearly", PeriodType2.NORMAL))
        assertEquals(TrialStatus.TRIAL to SubscriptionType.SUBSCRIPTION_YEARLY, status())
        // The yearly trial expired a day ago and is ignored, so the intro monthly sets both values
        // even though a lifetime purchase is held.
        purchases.value = listOf(purchase("lifetime", PeriodType2.NORMAL, null), purchase("monthly", PeriodType2.INTRO), purchase("yearly", PeriodType2.TRIAL, -1))
        assertEquals(TrialStatus.INTRO to SubscriptionType.SUBSCRIPTION_MONTHLY, status())
        purchases.value = listOf(purchase("lifetime", PeriodType2.NORMAL, null))
        assertEquals(TrialStatus.NORMAL to SubscriptionType.LIFETIME, status())
        // With no purchases, the status is FREE and the tier NONE.
        purchases.value = emptyList()
        assertEquals(TrialStatus.FREE to SubscriptionType.NONE, status())
    }
}
