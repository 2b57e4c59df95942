package billing2

/** Billing period of a purchased product; NONE when it can't be told. */
enum class SubscriptionType { SUBSCRIPTION_MONTHLY, SUBSCRIPTION_YEARLY, LIFETIME, NONE }

typealias BillingPeriod = SubscriptionType
