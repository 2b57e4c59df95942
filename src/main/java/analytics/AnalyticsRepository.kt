package analytics

import app.events.EventFlow

/**
 * Event bus of the personalized progress-animation screen: carries its navigation requests
 * (app.navigation.NavigateNext / NavigateBack) to the onboarding flow.
 */
class AnalyticsRepository : EventFlow<Any>()
