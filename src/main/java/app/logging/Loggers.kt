package app.logging

/**
 * Where debug lines go: root is the app's debug log (Logger).
 */
object Loggers {
    @JvmStatic
    val root: Logger
        get() = Logger
}

/**
 * Debug log keyed by the writing object's class name (LogTags.tagOf).
 */
object ClassLogger {
    fun d(owner: Any, message: String) {
        logDebug(LogTags.tagOf(owner), message)
    }
}

/** The class-keyed debug log, as callers name it. */
val logger: ClassLogger
    get() = ClassLogger
