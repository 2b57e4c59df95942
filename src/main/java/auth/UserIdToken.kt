/*
 * Pairs a user id with a token as one value.
 */
package auth

data class UserIdToken(val userId : String, val token : String)
