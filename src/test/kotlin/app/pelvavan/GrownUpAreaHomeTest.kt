/*
 * Opens the grown-up area home and checks its sections: the top three in order, and the lower
 * three after scrolling. It then scrolls back and presses the close key, which should leave the
 * navigation on emptyFragment.
 */
package app.pelvavan

import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GrownUpAreaHomeTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theHomeListsItsSectionsInOrderAndItsCloseKeyReturnsToThePlayroom() {
        val app = GrownUpArea.open()
        // Filtering by the three names keeps their on-screen order, so the equality checks the
        // order too.
        assertEquals(listOf("Account", "Most recent drawings", "News and updates"),
            Screen.shown(app).filter { it in setOf("Account", "Most recent drawings", "News and updates") })
        // The subscription, about and support sections show only after scrolling down.
        Screen.scroll(GrownUpArea.root(app), 3000f)
        assertTrue(Screen.shown(app).containsAll(listOf("Subscription", "About", "Contact and support")))
        // Back at the top, the clickables are in the order the close-key index below counts on.
        Screen.scroll(GrownUpArea.root(app), -3000f)
        Screen.settle()
        Screen.clickAt(GrownUpArea.root(app), 5) // the close key, after the account, drawings and news clickables
        Screen.settle()
        // Closing moves the navigation to emptyFragment.
        assertEquals(R.id.emptyFragment, GrownUpArea.destination(app))
    }
}
