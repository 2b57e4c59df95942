package app.resources3

/** [app.main.flow.AuthNavigator] under the name the subscription navigators import. */
typealias ScreenNavigator = app.main.flow.AuthNavigator
