package talsatra

import app.events.EventFlow

/**
 * Event bus of the child-explainer screen: carries its navigation requests
 * (app.navigation.NavigateNext / NavigateBack) to the onboarding flow.
 */
class TalsaTraEvents : EventFlow<Any>()
