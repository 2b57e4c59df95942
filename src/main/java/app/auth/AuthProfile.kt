/*
 * Value holder pairing authId with an optional userId and email.
 */
package app.auth

data class AuthProfile(
    val authId: String,
    val userId: String?,
    val email: String?
)
