/*
 * Checks DeeplinkParser on three links: the host as destination with query params, an empty host
 * with the path's first segment as destination, and a link with neither, which fails.
 */
package app.parser

import android.app.Application
import app.deeplink.UnknownDeeplinkFormat
import either.EitherLeft
import either.EitherRight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkParserTest {
    private val parser = DeeplinkParser()

    @Test
    fun theDestinationIsTheHostOrTheFirstPathSegmentAndTheQueryGivesTheParams() {
        assertEquals(
            EitherRight(ParsedDeeplink("paywall", mapOf("id" to "builtin-paywall-landscape", "annual-product-offer-id" to "a1"))),
            parser.parse("pokpok://paywall?id=builtin-paywall-landscape&annual-product-offer-id=a1"),
        )
        // Three slashes leave the host empty, so "quaridex" comes from the path; no query gives an
        // empty map.
        assertEquals(EitherRight(ParsedDeeplink("quaridex", emptyMap())), parser.parse("pokpok:///quaridex"))
        // The error carries the whole link in its message.
        assertEquals(EitherLeft(UnknownDeeplinkFormat("Unknown deeplink format: pokpok:")), parser.parse("pokpok:"))
    }
}
