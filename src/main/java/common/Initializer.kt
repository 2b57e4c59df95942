package common

/**
 * Called from the static initialisers of the resource value holders (IntHolder). Those holders
 * need nothing prepared, so it does no work.
 */
object Initializer {
    @JvmStatic
    fun init(name: String) {
    }
}
