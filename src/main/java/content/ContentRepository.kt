package content

import app.events.EventFlow

/**
 * Event bus of the personalized child-activities screen: carries its navigation requests
 * (app.navigation.NavigateNext / NavigateBack) to the onboarding flow.
 */
class ContentRepository : EventFlow<Any>()
