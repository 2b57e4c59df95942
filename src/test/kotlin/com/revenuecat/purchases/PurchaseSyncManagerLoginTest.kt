/*
 * Logs the billing user in and out through PurchaseSyncManager, setting StandInBilling.paid before
 * each call. It checks the app user id, the active purchases, and the restore events logged for
 * both calls.
 */
package com.revenuecat.purchases

import app.purchases.PurchaseSyncManager
import billing.Logger2
import com.zenladex.pokpok.android.Screen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** In package com.revenuecat.purchases: only here may a test make the billing stand-in's customer a paying one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseSyncManagerLoginTest {
    @After
    fun tearDown() {
        // Cleared before Koin stops, so a later test does not inherit a paid customer.
        StandInBilling.paid = false
        stopKoin()
    }

    @Test
    fun logInRestoresTheAccountsPurchasesAndLogOutLeavesAnAnonymousCustomerWithNone() = runBlocking {
        Screen.start()
        // Koin is asked for the Logger2 binding, and the cast fails with ClassCastException unless
        // that binding is a PurchaseSyncManager.
        val billing = GlobalContext.get().get<Logger2>() as PurchaseSyncManager
        StandInBilling.paid = true
        // Paid before logIn, so the restore on the new user id finds the subscription.
        billing.logIn("account-42")
        assertEquals("account-42", Purchases.sharedInstance.appUserID)
        assertEquals(listOf("com.example.app.subscription"), billing.getActivePurchases().map { it.productId })
        StandInBilling.paid = false
        // Unpaid again before logOut, so the anonymous customer left behind has no purchases.
        billing.logOut()
        assertTrue(Purchases.sharedInstance.appUserID.startsWith("\$RCAnonymousID:"))
        assertEquals(emptyList<Any>(), billing.getActivePurchases())
        val restores = ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { "restore_attempt" in it }
        // The list serves as the failure message, so a miss shows which restore sources were
        // logged.
        assertTrue(restores.toString(), restores.any { "restore_source=update_user_id" in it } && restores.any { "restore_source=logout" in it })
    }
}
