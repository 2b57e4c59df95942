package onboarding

/** Layout ids of the onboarding explainer screen. */
typealias ExplainerLayoutIds = app.onboarding.LayoutIds
