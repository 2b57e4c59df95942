package app.logging

/**
 * Log tags: a class logs under its simple class name.
 */
object LogTags {
    @JvmStatic
    fun tagOf(owner: Any): String = owner::class.java.simpleName
}
