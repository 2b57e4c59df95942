package app.navevents

import app.events.EventFlow
import app.routes.Route

/** The bus of routes for MainActivityNavigator. */
class NavigationEvents : EventFlow<Route>()
