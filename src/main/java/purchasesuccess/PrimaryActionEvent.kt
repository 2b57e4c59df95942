package purchasesuccess

/**
 * Sent by the purchase-success (explainer) screen through its navigator when the screen is left by
 * back.
 */
object PrimaryActionEvent
