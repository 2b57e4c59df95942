package app.deeplink

import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeeplinkRouterTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aLinkWaitsForThePlayroomThenOpensTheGrownUpAreaPastTheGateOnce() {
        val app = Screen.start()
        val root = app.get().window.decorView
        Screen.deeplink(app, "pokpok://quaridex")
        assertEquals(emptyList<String>(), Screen.shown(app)) // the splash is in front: the link waits

        Screen.unity("OnShowZalviZaInterface")
        assertTrue(Screen.shown(app).contains("For grown-ups only")) // the playroom's own request keeps its gate
        Screen.clickAt(root, 25) // the gate's close key: the playroom comes back and the waiting link is delivered
        val area = Screen.shown(app)
        assertTrue(area.contains("Most recent drawings"))
        assertFalse(area.contains("For grown-ups only"))

        Screen.clickAt(root, 5) // the grown-up area's close key
        assertEquals(emptyList<String>(), Screen.shown(app)) // the link was delivered: the playroom stays
    }
}
