/*
 * Follows a quaridex link from the gate into QuaridexFormActivity. The activity that the main one
 * starts is taken from its Robolectric shadow and rebuilt from the same intent. Its WebView is
 * then checked for the loaded page and for the "pokpok" JavaScript interface. Calling that
 * interface's submit method marks the request in QuaridexRequestTracker, and the close key then
 * finishes the form.
 */
package app.feature.quaridex

import android.webkit.WebView
import app.pelvavan.GrownUpArea
import com.zenladex.feature.zalviza_area.screen_quaridex_form.QuaridexFormActivity
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import quaridex.QuaridexRequestTracker

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuaridexFormTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aQuaridexLinkOpensTheFormWhosePokpokBridgeSubmitMarksTheRequestAndCloseEndsIt() {
        val app = GrownUpArea.showGate()
        Screen.deeplink(app, "pokpok://quaridex")
        Screen.settle()
        Screen.clickAt(app.get().window.decorView, 25) // the gate's close key: back in the playroom, the link is delivered
        Screen.settle()
        // Under Robolectric the started intent is only recorded, so it is taken here and built
        // into a running activity below.
        val started = shadowOf(app.get()).nextStartedActivity
        assertEquals(QuaridexFormActivity::class.java.name, started.component?.className)
        val form = Robolectric.buildActivity(QuaridexFormActivity::class.java, started).setup()
        Screen.settle()
        // The shadow WebView exposes the last loaded URL and the registered JavaScript interfaces.
        val web = shadowOf(form.get().findViewById<WebView>(R.id.webView))
        assertEquals("https://quaridex.example/care-package/", web.lastLoadedUrl)
        (web.getJavascriptInterface("pokpok") as EmailJsBridge).submitEmailButtonOnClick()
        Screen.settle()
        assertEquals(true, GlobalContext.get().get<QuaridexRequestTracker>().flagFlow.value)
        // Index 0 among the form's clickables is the close key.
        Screen.clickAt(form.get().window.decorView, 0) // the close key
        Screen.settle()
        assertTrue(form.get().isFinishing)
    }
}
