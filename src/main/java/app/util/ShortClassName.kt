package app.util

/**
 * The receiver's class name without its package, used as the tag of logged non-fatal exceptions.
 */
fun Any.getShortClassName(): String = this::class.java.simpleName

/** The log tag of [owner]: its short class name. */
fun logTag(owner: Any): String = owner.getShortClassName()
