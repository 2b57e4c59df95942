package promo

/** Layout ids of the promo-code screen. */
typealias PromoCodeLayoutIds = app.feature.promo.LayoutIds
