package app.parser

/**
 * A deeplink split into its destination ("paywall", "quaridex" ...) and its query parameters
 * (e.g. "id", "annual-product-offer-id").
 */
data class ParsedDeeplink(
    val destination: String,
    val params: Map<String, Any?>,
)
