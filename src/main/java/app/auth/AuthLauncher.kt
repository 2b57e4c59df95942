package app.auth

/** Opens the authentication screens. */
typealias AuthLauncher = app.main.flow.AuthNavigator
