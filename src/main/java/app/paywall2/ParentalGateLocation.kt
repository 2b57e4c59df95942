package app.paywall2

/**
 * When the parental gate in front of a paywall is shown: Load shows it as the paywall loads.
 */
enum class ParentalGateLocation {
    Load,
}
