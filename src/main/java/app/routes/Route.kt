package app.routes

/** A navigation request sent to MainActivity through an event bus (NavigationEvents). */
abstract class Route
