package app.feature.promo

/**
 * The promo-code screen texts under the names its loader gives them: [title] and [subtitle] of
 * the header and the [button] (CTA) label; the field hint stays empty.
 */
fun StaticText(title: String, subtitle: String, button: String): StaticText =
    StaticText(headerTitle = title, headerSubtitle = subtitle, ctaText = button)
