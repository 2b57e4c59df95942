/*
 * Serializable pair of user id and token, both null when absent.
 */
package com.zenladex.data.user_profile.userid_token

import kotlinx.serialization.Serializable

@Serializable
data class FirestoreTokenUserIdEntity(
    val userId: String? = null,
    val token: String? = null
)
