package gate

/** The area currently in front; the Kotlin name of NavigationIcon. */
typealias AreaState = NavigationIcon
