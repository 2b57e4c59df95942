package purchasedebugbinding

/** Binding of the current-purchase debug screen. */
typealias CurrentPurchaseDebugBinding = purchasedebugbinding.FragmentCurrentPurchaseDebugBinding
