package gate

/** The Unity playroom is in front. */
object UnityScreen : NavigationIcon() {
    override fun toString(): String = "UnityScreen"
}
