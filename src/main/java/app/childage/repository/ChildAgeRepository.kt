package app.childage.repository

import app.events.EventFlow

/**
 * Event bus of the personalized child-age screen: carries its navigation requests
 * (app.navigation.NavigateNext / NavigateBack) to the onboarding flow.
 */
class ChildAgeRepository : EventFlow<Any>()
