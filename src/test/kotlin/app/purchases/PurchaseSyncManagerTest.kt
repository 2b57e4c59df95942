/*
 * Walks the built-in onboarding to its paywall, presses "Restore subscription" and checks what an
 * unpaid user gets. The Analytics log must hold a user-initiated restore attempt and a restore
 * success, and the toast must say that no purchase was found.
 */
package app.purchases

import app.paywall.Paywalls
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseSyncManagerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun restoringOnThePaywallSyncsWithTheStoreAndSaysNoPurchaseWasFoundForAnUnpaidUser() {
        // Paywalls.openBuiltIn walks the built-in onboarding and answers the parental gate,
        // leaving the paywall on screen.
        val app = Paywalls.openBuiltIn()
        Screen.click(Paywalls.root(app), "Restore subscription")
        // The paywall reads the purchase state one second (real time) after the restore.
        repeat(10) { if (ShadowToast.getTextOfLatestToast() == null) Screen.settle() }
        val events = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        // The attempt must be logged with the paywall as its user-initiated source.
        assertTrue(events.any { "restore_attempt" in it && "restore_source=paywall_user_initiated" in it })
        // The restore is logged as a success even though no purchase turns up.
        assertTrue(events.any { "restore_success" in it })
        assertEquals("No purchase was found.", ShadowToast.getTextOfLatestToast())
    }
}
