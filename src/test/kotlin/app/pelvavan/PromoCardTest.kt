/*
 * Configures two promo cards and checks that only the one whose conditions hold shows on the
 * grown-up home. Its call to action must start a view intent for the app's own link, and that link
 * must resolve to MainActivity. The test then presses the card's dismiss key and checks the card
 * goes while the rest of the home stays. Remote config lists the cards in order, and the database
 * holds each card's content.
 */
package app.pelvavan

import android.content.Intent
import com.google.firebase.database.FirebaseDatabase
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromoCardTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theFirstEligibleCardShowsItsLinkReachesTheAppAndDismissingHidesIt() {
        // Remote config gives the order: "yearly" comes first, so it would show if its condition
        // held.
        Screen.remoteConfig("zalviza_area_promo_cards", """["yearly","form"]""")
        val cards = FirebaseDatabase.getInstance().getReference("zalviza-area-promo-cards/0")
        cards.child("yearly").setValue(mapOf("title" to mapOf("en" to "Yearly thanks"), "ctaDeeplink" to "pokpok://quaridex", "conditions" to listOf("subscriptionYearly")))
        // The form card's condition is that the user has not requested quaridex. It has both a
        // call to action and a dismiss key, and a seven-day redisplay interval.
        cards.child("form").setValue(mapOf("title" to mapOf("en" to "Tell us"), "cta" to mapOf("en" to "Fill in"), "dismissCta" to mapOf("en" to "Not now"),
            "ctaDeeplink" to "pokpok://quaridex", "redisplayIntervalDays" to 7, "conditions" to listOf("hasNotRequestedQuaridex")))
        // The cards are written before the area opens.
        val app = GrownUpArea.open()
        // Cards may arrive after the home shows, so wait up to 15 settle rounds for the form card.
        GrownUpArea.until { Screen.shown(app).contains("Tell us") }
        assertFalse(Screen.shown(app).contains("Yearly thanks")) // an unpaid user has no yearly subscription

        Screen.click(GrownUpArea.root(app), "Fill in")
        Screen.settle()
        // Under Robolectric the started intent is recorded rather than run, so the test reads it
        // back here.
        val link = shadowOf(app.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "pokpok://quaridex", link.action to link.dataString)
        // The manifest's filter gives the app's own link to MainActivity.
        assertEquals(MainActivity::class.java.name, app.get().packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        // The dismiss key is pressed with the card still on the home.
        Screen.click(GrownUpArea.root(app), "Not now")
        GrownUpArea.until { !Screen.shown(app).contains("Tell us") }
        // The home itself stays after the card goes.
        assertTrue(Screen.shown(app).contains("Account"))
        assertFalse(Screen.shown(app).contains("Tell us"))
    }
}
