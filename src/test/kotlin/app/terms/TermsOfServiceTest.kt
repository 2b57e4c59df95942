/*
 * Opens the grown-up area and follows its Terms of Service link. The terms fragment must show with
 * its WebView loaded from the app's bundled assets, and back must return to home.
 */
package app.terms

import android.webkit.WebView
import app.pelvavan.GrownUpArea
import com.zenladex.pokpok.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TermsOfServiceTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun termsOfServiceLinkShowsTheBundledTermsPageAndBackReturnsHome() {
        val app = GrownUpArea.open()
        GrownUpArea.openLink(app, "Terms of Service")
        assertEquals(R.id.onboardingTermsOfServiceFragment, GrownUpArea.destination(app))
        val page = app.get().findViewById<WebView>(R.id.webView)
        // Robolectric's WebView shadow records the last URL loaded, so this check needs no page to
        // render.
        assertEquals("file:///android_asset/termsOfService.html", shadowOf(page).lastLoadedUrl)
        // Back goes through the activity's OnBackPressedDispatcher.
        app.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(GrownUpArea.HOME, GrownUpArea.destination(app))
    }
}
