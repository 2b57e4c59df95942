package events

/**
 * Requests of the child-explainer screen: it is done (go on to the next step) ...
 */
typealias ExplainerEvent = app.navigation.NavigateNext

/**
 * ... or closed (go back).
 */
typealias OtherExplainerEvent = app.navigation.NavigateBack
