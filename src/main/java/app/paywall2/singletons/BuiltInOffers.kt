package app.paywall2.singletons

/*
 * The built-in paywall offers as values: each name stands for its Java singleton (INSTANCE), as
 * the onboarding flows and promo codes use them.
 */
val BuiltIn: app.paywall2.BuiltIn get() = app.paywall2.BuiltIn.INSTANCE
val BuiltInAnnualOffer: app.paywall2.BuiltInAnnualOffer get() = app.paywall2.BuiltInAnnualOffer.INSTANCE
val BuiltInSevenSteps: app.paywall2.BuiltInSevenSteps get() = app.paywall2.BuiltInSevenSteps.INSTANCE
