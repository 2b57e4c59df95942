/*
 * Checks that once the session is refreshed with an auth id, the support mail opened from the
 * grown-up area carries that id in its body.
 */
package support

import app.pelvavan.GrownUpArea
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import session.AuthRepository

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportEmailSignedInTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSignedInParentsMailCarriesTheirAuthId() {
        val app = GrownUpArea.open()
        // Blocking here makes the refresh finish before the link is opened, so the mail sees the
        // new id.
        runBlocking { GlobalContext.get().get<AuthRepository>().refreshSession("parent-42", "parent@example.org") }
        GrownUpArea.openLink(app, "Contact and support")
        // The mail is read back from the next started activity's intent, using the body query
        // parameter of its data URI.
        val body = shadowOf(app.get()).nextStartedActivity.data!!.getQueryParameter("body")!!
        assertTrue(body, "Auth ID: parent-42" in body)
    }
}
