/*
 * Holds one message string; as a data class, equal messages compare equal.
 */
package app.login

data class ShowLoginSuccessfulMessage(val message: String)
