package promocard

/** A promo card of the grown-up area; the same class as PelvaVanPromoCard. */
typealias PromoCard = PelvaVanPromoCard

/** A promo card without a usable deeplink; the same class as PromoCardDeeplinkNotValid. */
typealias InvalidPromoCardDeeplink = PromoCardDeeplinkNotValid
