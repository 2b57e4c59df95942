package app.promocode

/** The entered promo code is not valid. */
typealias InvalidPromoCode = app.promo2.PromoCodeEntityNotValid
