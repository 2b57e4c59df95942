package app.news2

/**
 * The previous updates screen: a [header] above the first entry and the [updates], newest first.
 */
data class PastUpdatesUiState(val header: Header, val updates: List<UpdateItem>) {
    companion object {
        /** Nothing loaded yet: no header text and no entry. */
        val EMPTY = PastUpdatesUiState(Header(""), emptyList())
    }
}

/** The text shown above the first update ("Previous updates"). */
data class Header(val stringArrayResId: String)

/** One update of the list. */
data class UpdateItem(val title: String, val description: String)

/** Clicks of the previous updates screen. */
class Callbacks(val onCloseClicked: () -> Unit)
