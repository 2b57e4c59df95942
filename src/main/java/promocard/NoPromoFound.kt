package promocard

import app.onboarding.collect.Failure

/** No promo card is eligible to be shown. */
object NoPromoFound : Failure("No promo card found")
