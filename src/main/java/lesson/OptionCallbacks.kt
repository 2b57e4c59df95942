package lesson

/**
 * The handlers of the personalized learning question (the name its option taps are sent under).
 */
typealias OptionCallbacks = app.melrerix.Callbacks
