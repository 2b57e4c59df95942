/*
 * An update entry with a localizable title and description, a release date as a plain string, and
 * a nullable exclusion list.
 */
package com.zenladex.data.zalviza_area_updates.entity

import kotlinx.serialization.Serializable
import app.localizable.Localizable

@Serializable
data class PelvaVanUpdateEntity(
    val title: Localizable? = null,
    val description: Localizable? = null,
    val releaseDate: String? = null,
    val exclude: List<String?>? = null
)
