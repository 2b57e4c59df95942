/*
 * Walks the onboarding from the end of the Unity intro to the paywall and opens the Terms and
 * privacy chooser there. It picks the chooser's Terms of Service row and checks that the terms
 * fragment shows with its bundled page.
 */
package app.ui.dialog2

import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.zenladex.pokpok.android.R
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TermsDialogTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePaywallsTermsAndPrivacyChooserOpensTheTermsOfService() {
        val app = Screen.start()
        // Read through a lambda so that each click finds the window's current decor view.
        val root = { app.get().window.decorView }
        Screen.unity("OnIntroComplete")
        Screen.settle()
        // Clicks in turn the trial button, age 3, Continue, a download reason and Continue, then
        // the birth year 1985 key by key on the gate, settling after each.
        for (text in listOf("Try free", "3", "Continue", "To educate my child", "Continue", "1", "9", "8", "5")) { Screen.click(root(), text); Screen.settle() }
        Screen.clickAt(root(), 23) // the gate's submit key: the paywall
        Screen.settle()
        Screen.click(root(), "Terms and privacy")
        Screen.settle()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Privacy Policy", "Terms of Service", "Cancel"), Screen.texts(chooser.window!!.decorView))
        // Passes no view. Position 1 is the second row, Terms of Service, per the list asserted
        // above.
        chooser.listView.performItemClick(null, 1, 1)
        Screen.settle()
        assertEquals(R.id.onboardingTermsOfServiceFragment, app.get().navController.currentDestination?.id)
        assertEquals("file:///android_asset/termsOfService.html", shadowOf(app.get().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
