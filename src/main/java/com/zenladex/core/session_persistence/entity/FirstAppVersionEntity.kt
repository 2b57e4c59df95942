/*
 * A serializable app version made of major, minor and patch numbers.
 */
package com.zenladex.core.session_persistence.entity

import kotlinx.serialization.Serializable

@Serializable
data class FirstAppVersionEntity(
    val major: Int,
    val minor: Int,
    val patch: Int,
)
