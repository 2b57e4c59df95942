/*
 * A register event carrying the text of the success message.
 */
package app.login.ui

data class ShowRegisterSuccessfulMessage(val message: String) : RegisterEvent
