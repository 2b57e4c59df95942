/*
 * Makes the flow's only file fail to download and checks that the app falls back to its built-in
 * flow, whose first step is the welcome screen.
 */
package app.onboarding3

import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingFallbackTest {
    private lateinit var server: StepFilesServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aFlowWhoseFileCannotBeDownloadedFallsBackToTheBuiltInFlow() {
        // A null page makes the server answer every request with 404 and an empty body.
        server = StepFilesServer(null)
        val app = Screen.start()
        // Settles for at most five rounds, stopping once the app has asked for the page.
        repeat(5) { if (server.requests.isEmpty()) Screen.settle() }
        Screen.unity("OnIntroComplete")
        assertTrue(Screen.shown(app).contains("Welcome!"))
        // The app still made exactly one request for the file.
        assertEquals(listOf("/backstage/onboarding/v2/intro-step/index.html"), server.requests)
        // A failed download leaves no file on disk.
        assertFalse(server.page.exists())
    }
}
