/*
 * One choice: id sent to analytics, displayed title, and whether selected.
 */
package app.onboarding11

data class DownloadReasonOption(
    val id: String,
    val title: String,
    val isSelected: Boolean
)
