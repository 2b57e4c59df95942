package app.navigation6

/** The activity is to close (NavigationEventHandler finishes it). */
object NavigationFinish : ReferralStateBase() {
    override fun toString(): String = "NavigationFinish"
}
