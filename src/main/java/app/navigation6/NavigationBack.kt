package app.navigation6

/**
 * The onboarding is left: it is completed (or skipped by a subscribed user), or back was pressed
 * on its first step. NavigationEventHandler hands it to NotificationsService, which brings Unity
 * back.
 */
object NavigationBack : ReferralStateBase() {
    override fun toString(): String = "NavigationBack"
}
