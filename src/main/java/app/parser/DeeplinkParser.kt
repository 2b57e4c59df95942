package app.parser

import android.net.Uri
import app.deeplink.UnknownDeeplinkFormat
import app.onboarding.collect.Failure
import either.EitherLeft
import either.EitherRight
import either.Result

/**
 * Splits a deeplink URI: the destination is its host (or, without one, its first path segment) and
 * the params are its query parameters. A link with neither is an UnknownDeeplinkFormat.
 */
class DeeplinkParser {
    fun parse(link: String): Result<Failure, ParsedDeeplink> {
        val uri = try {
            Uri.parse(link)
        } catch (e: Exception) {
            return EitherLeft(UnknownDeeplinkFormat("Unknown deeplink format: $link"))
        }
        val destination = uri.host?.takeIf { it.isNotBlank() } ?: uri.pathSegments.firstOrNull()
            ?: return EitherLeft(UnknownDeeplinkFormat("Unknown deeplink format: $link"))
        val params = uri.queryParameterNames.associateWith { name -> uri.getQueryParameter(name) }
        return EitherRight(ParsedDeeplink(destination, params))
    }
}
