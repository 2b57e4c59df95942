package app.pricing.callbacks

/** An item that knows its position (see [IndexedFactory]). */
data class IndexedItem(val index: Int)
