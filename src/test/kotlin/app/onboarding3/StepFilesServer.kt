package app.onboarding3

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.firebase.database.FirebaseDatabase
import com.sun.net.httpserver.HttpServer
import com.zenladex.pokpok.android.Screen
import config.AppConfig
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress

/**
 * A files server on this machine, made the app's files host, for a remote flow of [flow] whose
 * step "intro-step" is a webview step with one file, its page: every request gets [page] (404 when
 * null). [stop] gives the host back.
 */
class StepFilesServer(page: String?, vararg flow: String = arrayOf("intro-step")) {
    val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val host = AppConfig.filesHost

    /** Where the app keeps the downloaded page. */
    val page = File(RuntimeEnvironment.getApplication().filesDir, "onboarding/intro-step/index.html")

    init {
        server.createContext("/") { ex ->
            requests += ex.requestURI.path
            val body = page?.toByteArray() ?: ByteArray(0)
            ex.sendResponseHeaders(if (page != null) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.filesHost = "http://127.0.0.1:${server.address.port}"
        FirebaseDatabase.getInstance().getReference("paywalls/google/0/intro-step")
            .setValue(mapOf("name" to "intro-step", "type" to "onboarding", "manifest" to listOf("index.html")))
        Screen.remoteFlow(*flow)
    }

    fun stop() {
        server.stop(0)
        AppConfig.filesHost = host
    }

    companion object {
        /** The web view under [root], if one shows. */
        fun webView(root: View): WebView? =
            root as? WebView ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
    }
}
