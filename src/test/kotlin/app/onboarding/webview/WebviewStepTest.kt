/*
 * Serves a webview step from a local StepFilesServer and starts the app. Once the page file is on
 * disk, the test ends the intro and checks that the web view loaded the page. It then calls the
 * "pokpok" JavaScript interface's continue method and checks that the flow moves on to the welcome
 * step.
 */
package app.onboarding.webview

import app.onboarding3.StepFilesServer
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebviewStepTest {
    /**
     * Assigned inside the test. tearDown reads it, so every test in this class must create it.
     */
    private lateinit var server: StepFilesServer

    @After
    fun tearDown() {
        // Stopping the server also puts AppConfig.filesHost back to its former value before Koin
        // is stopped.
        server.stop()
        stopKoin()
    }

    @Test
    fun theStepShowsItsDownloadedPageAndThePagesContinueCallMovesOnToTheNextStep() {
        // The page carries a "continue-button"; the flow is "intro-step" followed by the built-in
        // welcome step.
        server = StepFilesServer("<html><body><button id=\"continue-button\">Go</button></body></html>", "intro-step", "builtin-welcome-landscape")
        val app = Screen.start()
        // The download runs after start: settle for at most ten rounds, stopping as soon as the
        // page file exists.
        repeat(10) { if (!server.page.exists()) Screen.settle() }

        Screen.unity("OnIntroComplete")
        Screen.settle()
        // StepFilesServer.webView searches the view tree depth first; the !! fails the test if no
        // web view shows.
        val web = shadowOf(StepFilesServer.webView(app.get().window.decorView)!!)
        assertTrue(web.lastLoadedUrl.endsWith("onboarding/intro-step/index.html"))
        (web.getJavascriptInterface("pokpok") as JsBridge).onContinueClick()
        assertTrue(Screen.shown(app).contains("Welcome!"))
    }
}
