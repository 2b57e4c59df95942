package app.store

import app.events.EventFlow

/**
 * Event bus of the personalized family-support screen: carries its navigation requests
 * (app.navigation.NavigateNext / NavigateBack) to the onboarding flow.
 */
class ListStore : EventFlow<Any>()
