package app.melrerix

/*
 * The name TalsaTraThunk reads the learning question's option handler under.
 */
val Callbacks.onOptionSelected get() = onOptionClicked
