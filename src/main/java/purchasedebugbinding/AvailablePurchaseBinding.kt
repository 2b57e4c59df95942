package purchasedebugbinding

/** Binding of the available-purchase debug screen. */
typealias AvailablePurchaseBinding = purchasedebugbinding.FragmentAvailablePurchaseBinding
