package app.strings

/**
 * The app's string resources looked up by name (the name the personalized screens use).
 */
typealias StringSource = app.resources.ResourceStrings
