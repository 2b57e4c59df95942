package app.promo3

/** The call-to-action button of a [PromoBanner]. */
class PromoBannerCallbacks(val onCtaClicked: () -> Any)
