package subscription.purchase

/** Source of the subscription purchase events. */
typealias PurchaseSource = app.events.SubscriptionEventBus
