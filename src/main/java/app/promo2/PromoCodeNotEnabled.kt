/*
 * A Failure subtype holding a single message string, with value equality.
 */
package app.promo2

import app.onboarding.collect.Failure

data class PromoCodeNotEnabled(val message: String) : Failure()
