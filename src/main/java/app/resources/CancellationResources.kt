package app.resources

/**
 * Texts of the subscription cancellation reason screen, looked up by name.
 */
class CancellationResources(stringProvider: ResourceStrings) {
    val strings = Strings(stringProvider)

    class Strings(private val stringProvider: ResourceStrings) {
        fun getStringByName(key: String): String = stringProvider.getStringByName(key)
    }
}
