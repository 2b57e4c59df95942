package data

import app.events.EventFlow

/**
 * Event bus of the subscription management dashboard: where its survey leads
 * (navigation.ShowRenewalDate, OpenSubscriptionCancellation, ContinueExploring) and its close
 * (subscriptionnavigation.SubscriptionNavigationEvent). subscription.navigation.CancellationNavigator
 * carries them out.
 */
class SubscriptionRepository : EventFlow<Any>()
