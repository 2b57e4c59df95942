/*
 * Gives the billing2 package shorter names for EligibilityResult and its two cases.
 */
package billing2

import app.billing.EligibilityResult

typealias ProductAvailability = EligibilityResult
typealias AvailableProduct = EligibilityResult.Eligible
typealias UnavailableProduct = EligibilityResult.NotEligible
