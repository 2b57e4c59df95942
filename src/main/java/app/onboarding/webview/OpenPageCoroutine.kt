package app.onboarding.webview

import android.net.Uri
import androidx.core.content.ContextCompat
import app.resources.ColorResIds
import app.webview.WebViewBinding
import com.zenladex.feature.onboarding.screen_webview.OnboardingWebviewFragment
import java.io.File

/**
 * Shows each page state of the webview step (WebviewStateHolder.config) in the fragment's WebView:
 * the step's downloaded index.html, opened as a local file with JavaScript, the `pokpok` bridge
 * (JsBridge) and the click handlers of JsInjectingWebViewClient. A state without a file, or a
 * fragment without its WebView, leaves the WebView as it is.
 */
class OpenPageCoroutine(
    private val fragment: OnboardingWebviewFragment,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        val htmlFile = (state as OnboardingWebviewUiState).htmlFile ?: return
        val webView = (fragment.binding as WebViewBinding?)?.webView ?: return
        webView.setBackgroundColor(ContextCompat.getColor(webView.context, ColorResIds.pokpok_white))
        // JavaScript and the bridge must be set before loadUrl: an added interface only becomes
        // visible to pages loaded after it.
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(fragment.helperLazy.value as JsBridge, "pokpok")
        // The page and its assets are files under the app's files directory.
        webView.settings.allowFileAccess = true
        webView.loadUrl(Uri.fromFile(File(htmlFile.filePath)).toString())
        webView.isHapticFeedbackEnabled = false
        webView.setOnLongClickListener(OnboardingLongClickBlocker())
        webView.webViewClient = JsInjectingWebViewClient(webView, fragment, JsInjectingWebViewClient.ONBOARDING_KIND)
    }
}
