package app.deeplinks

/** A parsed deeplink. */
typealias DeeplinkData = app.parser.ParsedDeeplink
