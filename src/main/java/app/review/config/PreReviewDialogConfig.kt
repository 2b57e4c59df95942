/*
 * Holds three optional review settings, each null when absent, encoded by
 * PreReviewDialogConfigSerializer.
 */
package app.review.config

import kotlinx.serialization.Serializable

@Serializable(with = PreReviewDialogConfigSerializer::class)
data class PreReviewDialogConfig(
    val reviewFrequencyInDays: Int? = null,
    val reviewType: String? = null,
    val skipPreReviewDialogs: Boolean? = null
)
