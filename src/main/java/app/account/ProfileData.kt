package app.account

/**
 * The current user id and every user id seen on this device (aliasList, first-seen order).
 */
data class ProfileData(
    val userId: String,
    val aliasList: List<String>,
)
