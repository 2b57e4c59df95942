package app.navigation.core

/** The callback handed to NavigationHandler.attach; the same type as app.navigation.NavigationCallback. */
typealias NavigationCallback = app.navigation.NavigationCallback
