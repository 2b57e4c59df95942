package app.navevents

import app.routes.Route

/** A route handled by MainActivityNavigator. */
abstract class NavigationRoute : Route()
