/*
 * Holds a user's id plus an email that may be absent.
 */
package com.zenladex.data.authentication.firebase

data class FirebaseAuthUserEntity(
    val id: String,
    val email: String?,
)
