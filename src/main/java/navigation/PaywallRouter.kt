package navigation

/** Routes the seven-steps paywall's navigation (its state holder). */
typealias PaywallRouter = app.paywall5.PaywallViewModel
