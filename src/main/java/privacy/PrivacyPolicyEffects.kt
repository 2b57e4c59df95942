package privacy

import androidx.core.content.ContextCompat
import app.navigation4.PrivacyPolicyScreen
import app.resources.ColorResIds
import com.zenladex.feature.screen_privacy_policy.PrivacyPolicyFragment
import privacybinding.PrivacyPolicyBinding
import termsevents.CloseEvent

/**
 * Acts on one effect of the privacy policy screen: a screen loads its page into the WebView (as
 * app.terms.TermsWebViewSetup does for the terms), CloseEvent leaves the page.
 */
fun PrivacyPolicyFragment.handlePrivacyPolicyEffect(effect: Any?) {
    when (effect) {
        is PrivacyPolicyScreen -> {
            // Without an HTML file, or without a binding, the WebView is left untouched.
            val url = effect.uiState.htmlFile ?: return
            val webView = getBinding<PrivacyPolicyBinding>()?.webView ?: return
            webView.setBackgroundColor(ContextCompat.getColor(webView.context, ColorResIds.pokpok_white))
            // JavaScript and file access are switched on before loadUrl; file access lets url
            // name a local file.
            webView.settings.javaScriptEnabled = true
            webView.settings.allowFileAccess = true
            webView.loadUrl(url)
            webView.isHapticFeedbackEnabled = false
            webView.isVerticalScrollBarEnabled = false
        }
        CloseEvent -> privacyPolicyViewModel.holder.navigator.close(this)
    }
}
