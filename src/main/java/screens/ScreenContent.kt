package screens

/** Base of the screen-content classes (app.util.AppUtils). */
typealias ScreenContent = app.util.AppUtils
