package app.util

/**
 * The receiver's class name without its package, used as the tag of logged non-fatal exceptions.
 */
fun Any.getShortClassName(): String = this::class.java.simpleName
