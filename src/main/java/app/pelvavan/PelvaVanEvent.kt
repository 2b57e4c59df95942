package app.pelvavan

/**
 * Something the grown-up area asks its screen to show: a message (ShowLoggedOutMessage,
 * ShowMessage) or a dialog (ShowWrongStoreDialog).
 */
interface PelvaVanEvent

/** A short message, e.g. the outcome of restoring the subscription. */
data class ShowMessage(val message: String) : PelvaVanEvent
