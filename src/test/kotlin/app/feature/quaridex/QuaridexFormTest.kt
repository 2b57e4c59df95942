package app.feature.quaridex

import android.webkit.WebView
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
import org.robolectric.shadows.ShadowChoreographer
import quaridex.QuaridexRequestTracker

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuaridexFormTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theFormPageGetsThePokpokBridgeWhoseSubmitMarksTheRequestAndCloseEndsTheActivity() {
        ShadowChoreographer.setPaused(true)
        val form = Robolectric.buildActivity(QuaridexFormActivity::class.java).setup()
        Screen.settle()
        val web = shadowOf(form.get().findViewById<WebView>(R.id.webView))
        assertEquals("https://quaridex.example/care-package/", web.lastLoadedUrl)
        (web.getJavascriptInterface("pokpok") as EmailJsBridge).submitEmailButtonOnClick()
        Screen.settle()
        assertEquals(true, GlobalContext.get().get<QuaridexRequestTracker>().flagFlow.value)
        Screen.clickAt(form.get().window.decorView, 0) // the close key
        Screen.settle()
        assertTrue(form.get().isFinishing)
    }
}
