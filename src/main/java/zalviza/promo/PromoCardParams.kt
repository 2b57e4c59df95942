/*
 * Data class holding one PromoCard, so equality and copies follow that card.
 */
package zalviza.promo

import promocard.PromoCard

data class PromoCardParams(val promoCard: PromoCard)
