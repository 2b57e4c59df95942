package purchasesuccess

/**
 * Sent by the purchase-success (explainer) screen through its navigator when its call-to-action
 * button is clicked.
 */
object SecondaryActionEvent
