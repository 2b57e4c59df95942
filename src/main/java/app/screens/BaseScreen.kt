package app.screens

/** Base of the screen-content classes (app.util.AppUtils). */
typealias BaseScreen = app.util.AppUtils
