/*
 * Serializable profile whose id defaults to null when the decoded data has none.
 */
package com.zenladex.data.authentication.firestore

import kotlinx.serialization.Serializable

@Serializable
data class FirestoreProfileEntity(
    val id: String? = null,
)
