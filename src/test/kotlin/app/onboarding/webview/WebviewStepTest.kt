package app.onboarding.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.firebase.database.FirebaseDatabase
import com.sun.net.httpserver.HttpServer
import com.zenladex.pokpok.android.Screen
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebviewStepTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        stopKoin()
    }

    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun theStepShowsItsDownloadedPageAndThePagesContinueCallMovesOnToTheNextStep() {
        server.createContext("/") { ex ->
            val body = "<html><body><button id=\"continue-button\">Go</button></body></html>".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.filesHost = "http://127.0.0.1:${server.address.port}"
        FirebaseDatabase.getInstance().getReference("paywalls/google/0/intro-step")
            .setValue(mapOf("name" to "intro-step", "type" to "onboarding", "manifest" to listOf("index.html")))
        Screen.remoteFlow("intro-step", "builtin-welcome-landscape")
        val page = File(RuntimeEnvironment.getApplication().filesDir, "onboarding/intro-step/index.html")
        val app = Screen.start()
        repeat(10) { if (!page.exists()) Screen.settle() }

        Screen.unity("OnIntroComplete")
        Screen.settle()
        val web = shadowOf(webView(app.get().window.decorView)!!)
        assertTrue(web.lastLoadedUrl.endsWith("onboarding/intro-step/index.html"))
        (web.getJavascriptInterface("pokpok") as JsBridge).onContinueClick()
        assertTrue(Screen.shown(app).contains("Welcome!"))
    }
}
