/*
 * Exercises RecentDrawingsViewModel both directly and through the grown-up home. Loading an empty
 * Drawings folder yields an EmptyState message. PNG files written there with set modification
 * times must then come back newest first, with file names as ids. After the gate is answered the
 * home shows thumbnails, and clicking one starts a chooser that wraps an ACTION_SEND of image/png
 * with a content Uri.
 */
package app.drawings

import android.content.Intent
import android.graphics.Bitmap
import app.pelvavan.GrownUpArea
import com.zenladex.pokpok.android.Screen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentDrawingsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theSectionListsSavedDrawingsNewestFirstAndAClickSharesOne() {
        val app = GrownUpArea.showGate()
        val section = GlobalContext.get().get<RecentDrawingsViewModel>()
        // The first load runs before any file exists, so its result is what load reports for an
        // empty folder.
        runBlocking { section.load() }
        assertEquals("No drawings yet. Time to draw something!", ((section.state.value as RecentDrawingsMessage).content as EmptyState).message)
        val dir = app.get().getExternalFilesDir("Drawings")!!
        // The times are listed out of order (1000, 3000, 2000 ms), so neither name order nor write
        // order gives the expected list; only last-modified descending yields new, mid, old.
        for ((name, time) in listOf("old.png" to 1_000L, "new.png" to 3_000L, "mid.png" to 2_000L)) {
            // Each file is a real 8x8 PNG. setLastModified runs after the stream is closed,
            // because writing the file updates its modification time.
            File(dir, name).apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }; setLastModified(time) }
        }
        runBlocking { section.load() }
        assertEquals(listOf("new.png", "mid.png", "old.png"), ((section.state.value as RecentDrawingsMessage).content as Drawings).drawings.map { it.id })
        // The home opens after the gate: its section draws the thumbnails; a click shares the drawing.
        GrownUpArea.answerGate(app, "1985")
        assertFalse(Screen.shown(app).contains("No drawings yet. Time to draw something!"))
        Screen.clickAt(GrownUpArea.root(app), THUMBNAIL)
        Screen.settle()
        val chooser = shadowOf(app.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/png", send.action to send.type)
        // The drawing is shared through a content Uri, not a file path.
        assertEquals("content", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    /** Clickables of the home: a hidden one, Log in, Create account, then the drawings. */
    private val THUMBNAIL = 3
}
