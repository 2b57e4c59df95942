package app.subscription.cancellation

/** Data class for a selectable option. */
data class OptionItem(
    val id: CancellationReason,
    val text: String
) {
    /**
     * The printed name is Options, not OptionItem, so logs show that prefix.
     */
    override fun toString(): String = "Options(id=$id, title=$text)"
}
