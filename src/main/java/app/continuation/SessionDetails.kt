/*
 * Holds one session identifier string as a data-class value.
 */
package app.continuation

data class SessionDetails(
    val sessionId: String
)
