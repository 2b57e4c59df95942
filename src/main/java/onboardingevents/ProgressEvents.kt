package onboardingevents

/**
 * Requests of the personalized progress animation: it is over (go on to the next step) ...
 */
typealias HideEvent = app.navigation.NavigateNext

/**
 * ... or closed (go back).
 */
typealias ShowEvent = app.navigation.NavigateBack
