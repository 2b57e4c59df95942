/*
 * Session event holding the text shown after log-out, sent by LogOutCoroutine.
 */
package app.session

data class ShowLoggedOutMessage(
    @JvmField
    val message: String,
) : SessionEvent
