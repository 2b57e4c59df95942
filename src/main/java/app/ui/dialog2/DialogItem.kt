package app.ui.dialog2

/**
 * Entry of a dialog list; [id] decides the action taken on click,
 * e.g. "privacy_policy" or "terms_of_service".
 */
internal data class DialogItem(
    val id: String,
    @JvmField
    val title: String,
)
