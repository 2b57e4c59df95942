package app.localizable

/** Resolves localized texts and colours. */
typealias LocalizedHelperTextResolver = app.localizable.ColorPalette
