package gate

/** The splash screen is in front; EventEmitter starts here. */
object SplashScreen : NavigationIcon() {
    override fun toString(): String = "SplashScreen"
}
