package app.billing3

/** The Play Billing repository. */
typealias AndroidBillingRepository = app.billing3.BillingRepository
