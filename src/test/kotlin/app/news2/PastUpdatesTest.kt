/*
 * Seeds four what's-new entries in the Firebase database, opens the grown-up area and follows its
 * "Previous updates" link to check which entries the list shows and in what order.
 */
package app.news2

import app.pelvavan.GrownUpArea
import com.google.firebase.database.FirebaseDatabase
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
class PastUpdatesTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Builds one entry as the database holds it: an English title, a description that is the title
     * plus "!", a release date string and an exclude list, empty by default.
     */
    private fun update(title: String, date: String, exclude: List<String> = emptyList()) =
        mapOf("title" to mapOf("en" to title), "description" to mapOf("en" to "$title!"), "releaseDate" to date, "exclude" to exclude)

    @Test
    fun previousUpdatesListsTheCurrentEntriesNewestFirstWithoutExpiredOrExcludedOnes() {
        // Written before GrownUpArea.open, so the entries are in place when the area starts. "d"
        // (2999) and "a" (2998) should show, "b" (2001) should not, and "c" is excluded for
        // "google".
        FirebaseDatabase.getInstance().getReference("zalviza-area-whats-new/0").setValue(mapOf(
            "a" to update("Stickers", "2998-01-01"),
            "b" to update("Old brushes", "2001-01-01"),
            "c" to update("Store only", "2999-01-01", listOf("google")),
            "d" to update("Glitter", "2999-01-01"),
        ))
        val app = GrownUpArea.open()
        Screen.click(GrownUpArea.root(app), "Previous updates")
        Screen.settle()
        assertEquals(R.id.pastUpdatesFragment, GrownUpArea.destination(app))
        // Glitter (2999) comes before Stickers (2998), each title followed by its description. The
        // filter also keeps any text with "brushes" or "Store", so a hidden entry that showed
        // would break the equality.
        assertEquals(listOf("Glitter", "Glitter!", "Stickers", "Stickers!"),
            Screen.shown(app).filter { it.startsWith("Glitter") || it.startsWith("Stickers") || "brushes" in it || "Store" in it })
    }
}
