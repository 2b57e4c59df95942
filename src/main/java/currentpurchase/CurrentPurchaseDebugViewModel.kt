package currentpurchase

/**
 * View model of the current-purchase debug screen (CurrentPurchaseDebugFragment): the account
 * and its purchases, as the module table and the screen's content name it.
 */
typealias CurrentPurchaseDebugViewModel = app.features.purchases.ProfileScreenState
