/*
 * A Failure that records only the id of the affected promo card.
 */
package promocard

import app.onboarding.collect.Failure

data class PromoCardDeeplinkNotValid(
    val promoCardId: String
) : Failure()
