package navigation

/** Dashboard answer "find out when my subscription will renew": back to the grown-up area. */
object ShowRenewalDate

/** Dashboard answer "cancel my subscription" (or skip): on to the cancellation reasons. */
object OpenSubscriptionCancellation

/** Dashboard answer "I'm just exploring the app": back to the grown-up area. */
object ContinueExploring
