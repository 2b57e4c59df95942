package app.purchase.debug.event

/**
 * Effect of the available-purchase debug screen asking its fragment to close the screen.
 */
object AvailablePurchaseEvent
