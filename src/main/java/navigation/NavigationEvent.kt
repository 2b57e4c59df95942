package navigation

/** Base of the requests to navigate to another screen. */
abstract class NavigationEvent
