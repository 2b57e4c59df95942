package app.screen

/** Base of the screen-content classes (app.util.AppUtils). */
typealias ComposeScreen = app.util.AppUtils
