package app.drawings

import app.pelvavan.GrownUpArea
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentDrawingsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theSectionSaysThereAreNoDrawingsYetThenListsSavedOnesNewestFirst() {
        val app = GrownUpArea.open()
        assertTrue(Screen.shown(app).containsAll(listOf("Most recent drawings", "No drawings yet. Time to draw something!")))
        val dir = app.get().getExternalFilesDir("Drawings")!!
        for ((name, time) in listOf("old.png" to 1_000L, "new.png" to 3_000L, "mid.png" to 2_000L)) File(dir, name).apply { writeText(name); setLastModified(time) }
        // The thumbnails are not drawn here: decoding a file needs java.io opened to Robolectric.
        val section = GlobalContext.get().get<RecentDrawingsViewModel>()
        runBlocking { section.load() }
        assertEquals(listOf("new.png", "mid.png", "old.png"), ((section.state.value as RecentDrawingsMessage).content as Drawings).drawings.map { it.id })
    }
}
