/*
 * WebView JavaScript calls this bridge on email submit; the click is logged, then forwarded to
 * callbacks.
 */
package app.feature.quaridex

import android.webkit.JavascriptInterface
import app.logging.logTag

class EmailJsBridge(
    val callbacks: QuaridexFormCallbacks
) {
    @JavascriptInterface
    fun submitEmailButtonOnClick() {
        logTag(this)
        callbacks.onSubmitClicked.invoke()
    }
}
