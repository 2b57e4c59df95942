/*
 * Value holder for a user's ids, email, consent flag and aliases.
 */
package app.user

data class UserProfile(
    val userId: String?,
    val authId: String?,
    val email: String?,
    val hasGivenConsentToEmailPromotions: Boolean?,
    val aliasList: List<String>
)
