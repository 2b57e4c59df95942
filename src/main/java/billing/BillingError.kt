package billing

import app.onboarding.collect.Failure

/**
 * Base of the billing failures; details is what the store or the app reported, and becomes the
 * failure's message.
 */
abstract class BillingError(details: Any? = null) : Failure(details?.toString())
