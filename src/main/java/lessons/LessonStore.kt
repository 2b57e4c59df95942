package lessons

import app.events.EventFlow

/**
 * Event bus of the personalized child-learning screen: carries its navigation requests
 * (app.navigation.NavigateNext / NavigateBack) to the onboarding flow.
 */
class LessonStore : EventFlow<Any>()
