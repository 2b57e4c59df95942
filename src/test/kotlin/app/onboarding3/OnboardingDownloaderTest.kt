/*
 * Checks that the configured remote flow's single webview file is fetched from StepFilesServer and
 * saved under the app's files directory. After the intro completes, the flow's first step loads
 * that saved file in a web view.
 */
package app.onboarding3

import com.zenladex.pokpok.android.Screen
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
class OnboardingDownloaderTest {
    /**
     * Assigned in the test and read by tearDown, which stops it and restores AppConfig.filesHost.
     */
    private lateinit var server: StepFilesServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theConfiguredFlowsFilesAreDownloadedAndTheFlowStartsWithItsWebviewStep() {
        // Only the page is given, so the flow is StepFilesServer's default: the single step
        // "intro-step".
        server = StepFilesServer("<html><body>Hello from the flow</body></html>")
        val app = Screen.start()
        // The download runs after start; settle for at most ten rounds, stopping once the file
        // exists.
        repeat(10) { if (!server.page.exists()) Screen.settle() }
        // The manifest lists only index.html, so exactly one request is expected, at this path.
        assertEquals(listOf("/backstage/onboarding/v2/intro-step/index.html"), server.requests)
        assertEquals("<html><body>Hello from the flow</body></html>", server.page.readText())

        Screen.unity("OnIntroComplete")
        Screen.settle()
        val web = StepFilesServer.webView(app.get().window.decorView)!!
        // The web view loads the local file's URI, not the server's URL.
        assertEquals(android.net.Uri.fromFile(server.page).toString(), shadowOf(web).lastLoadedUrl)
    }
}
