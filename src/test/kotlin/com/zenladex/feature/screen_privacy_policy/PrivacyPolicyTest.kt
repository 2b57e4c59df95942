/*
 * Opens the grown-up area and follows its Privacy Policy link. It checks that the policy fragment
 * loads the policy HTML from the app's assets into its WebView, and that a system back returns to
 * the area's home destination.
 */
package com.zenladex.feature.screen_privacy_policy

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
class PrivacyPolicyTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun privacyPolicyLinkShowsTheBundledPolicyPageAndBackReturnsHome() {
        val app = GrownUpArea.open()
        GrownUpArea.openLink(app, "Privacy Policy")
        assertEquals(R.id.onboardingPrivacyPolicyFragment, GrownUpArea.destination(app))
        val page = app.get().findViewById<WebView>(R.id.webView)
        // Robolectric's WebView shadow records the last URL handed to the view without rendering
        // the page.
        assertEquals("file:///android_asset/privacyPolicy.html", shadowOf(page).lastLoadedUrl)
        // Goes through the activity's back dispatcher, as the system back key does.
        app.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(GrownUpArea.HOME, GrownUpArea.destination(app))
    }
}
