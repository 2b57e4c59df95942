package app.onboarding3

import android.webkit.WebView
import com.google.firebase.database.FirebaseDatabase
import com.sun.net.httpserver.HttpServer
import com.zenladex.pokpok.android.Screen
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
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
class OnboardingDownloaderTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()
    private val host = AppConfig.filesHost

    @After
    fun tearDown() {
        server.stop(0)
        AppConfig.filesHost = host
        stopKoin()
    }

    /** Serves [page] for every request (or 404 when null) and makes it the app's files host. */
    private fun serve(page: String?) {
        server.createContext("/") { ex ->
            requests += ex.requestURI.path
            val body = page?.toByteArray() ?: ByteArray(0)
            ex.sendResponseHeaders(if (page != null) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.filesHost = "http://127.0.0.1:${server.address.port}"
        // The flow's one step is a webview step whose only file is its page.
        FirebaseDatabase.getInstance().getReference("paywalls/google/0/intro-step")
            .setValue(mapOf("name" to "intro-step", "type" to "onboarding", "manifest" to listOf("index.html")))
        Screen.remoteFlow("intro-step")
    }

    private fun page() = File(RuntimeEnvironment.getApplication().filesDir, "onboarding/intro-step/index.html")

    private fun webView(root: android.view.View): WebView? =
        if (root is WebView) root else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun theConfiguredFlowsFilesAreDownloadedAndTheFlowStartsWithItsWebviewStep() {
        serve("<html><body>Hello from the flow</body></html>")
        val app = Screen.start()
        repeat(10) { if (!page().exists()) Screen.settle() }
        assertEquals(listOf("/backstage/onboarding/v2/intro-step/index.html"), requests)
        assertEquals("<html><body>Hello from the flow</body></html>", page().readText())

        Screen.unity("OnIntroComplete")
        Screen.settle()
        val web = webView(app.get().window.decorView)!!
        assertEquals(android.net.Uri.fromFile(page()).toString(), shadowOf(web).lastLoadedUrl)
    }
}
