package providers

/**
 * The provider table that ProviderFactory kind 27 hands out. Nothing in the app registers a
 * provider in it, so it starts empty.
 */
object DefaultProviders {
    fun create(): MutableMap<Class<*>, () -> Any?> = mutableMapOf()
}
