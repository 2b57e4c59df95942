package app.prices

/** Source of display prices (see [app.util.PricingRepository]). */
typealias PriceSource = app.util.PricingRepository
