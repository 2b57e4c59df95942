/*
 * Checks the mail that the Contact and support link starts with no session refreshed. It should be
 * a SENDTO intent with a mailto URI whose subject and body carry the support subject, the version,
 * subscription status, expiry and an unknown auth id.
 */
package support

import android.content.Intent
import app.pelvavan.GrownUpArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportEmailTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun contactAndSupportOpensAMailWithTheSupportSubjectAndTheUsersDetails() {
        val app = GrownUpArea.open()
        GrownUpArea.openLink(app, "Contact and support")
        val mail = shadowOf(app.get()).nextStartedActivity
        // Action and scheme are compared as one pair, so a failure shows both.
        assertEquals(Intent.ACTION_SENDTO to "mailto", mail.action to mail.data!!.scheme)
        assertEquals("Example App Support", mail.data!!.getQueryParameter("subject"))
        val body = mail.data!!.getQueryParameter("body")!!
        // Passing the body as the message prints the whole mail text when any expected line is
        // missing.
        assertTrue(body, listOf("Version: 1.0.0", "Subscription Status: Inactive", "Expiry: N/A", "Auth ID: unknown").all { it in body })
    }
}
