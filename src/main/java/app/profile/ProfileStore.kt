package app.profile

import app.events.EventFlow

/**
 * Event bus of the personalized child-name screen: carries its navigation requests
 * (app.navigation.NavigateNext / NavigateBack) to the onboarding flow.
 */
class ProfileStore : EventFlow<Any>()
