package app.paywall2

/**
 * How the parental gate in front of a paywall asks for the grown-up: Birthday asks for a birth
 * year (the "birthday" gate style the parental gate screen defaults to).
 */
enum class ParentalGateStyle {
    Birthday,
}
