package app.purchase.resources

import app.resources.ResourceStrings

/**
 * Text source of the purchase-success (explainer) screen: its strings are read by name through
 * [resources].
 */
class PurchaseSuccessResources(val resources: ResourceStrings)
