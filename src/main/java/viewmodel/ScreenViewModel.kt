package viewmodel

/** [app.viewmodel.ScreenViewModel] under the package some screens import it from. */
typealias ScreenViewModel = app.viewmodel.ScreenViewModel
