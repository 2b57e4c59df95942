package paywall.params

/** The paywall's purchase controller (see [ItemViewModel]). */
typealias PaywallController = ItemViewModel
