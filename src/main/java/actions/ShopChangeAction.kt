package actions

/**
 * An action the grown-up area asks its host to carry out: share a drawing, show the logout
 * confirmation, a paywall with an offer, or the support screen.
 */
abstract class ShopChangeAction
