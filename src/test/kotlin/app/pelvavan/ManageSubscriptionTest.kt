/*
 * Opens the grown-up area for a user with no Play Store purchase and presses "Manage
 * subscription". The answer should be a "Different store" dialog, while the navigation stays on
 * the home.
 */
package app.pelvavan

import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageSubscriptionTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun withoutAPlayStoreSubscriptionManageSubscriptionSaysItIsManagedInAnotherStore() {
        // No purchase is set up before the app opens.
        val app = GrownUpArea.open()
        GrownUpArea.openLink(app, "Manage subscription")
        // The answer is a dialog, not a new destination; wait up to 15 settle rounds for it.
        GrownUpArea.until { ShadowDialog.getLatestDialog() != null }
        val dialog = Screen.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The dialog's texts go into the assertion message, so a failure shows what it held.
        assertTrue(dialog.toString(), dialog.containsAll(listOf("Different store", "This subscription was bought in another store. Please manage it there.", "OK")))
        // The dialog leaves the navigation on the grown-up home.
        assertEquals(GrownUpArea.HOME, GrownUpArea.destination(app))
    }
}
