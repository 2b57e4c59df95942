/*
 * A function object that returns its String argument, since toString on a String gives the same
 * text.
 */
package app.calendar

internal object StringToStringFunction : (String) -> String {
    override fun invoke(value: String): String {
        return value.toString()
    }
}
