package app.input

/**
 * State of one text input on a form screen: the typed [text], the [hint] shown while it is empty,
 * and whether the field is marked as holding an invalid value.
 */
data class InputFieldState(
    val text: String = "",
    val hint: String = "",
    val isError: Boolean = false,
) {
    /** The same field with [text] typed into it; hint and error mark are kept. */
    fun withText(text: String): InputFieldState = copy(text = text)

    /** The same field with its error mark removed. */
    fun clearError(): InputFieldState = copy(isError = false)
}
