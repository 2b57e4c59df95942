package app.logging

import app.util.getShortClassName

/** The receiver's log tag: its class name without the package. */
fun Any.logTag(): String = getShortClassName()

/** The log tag of [owner], for callers that pass the object instead of calling on it. */
@JvmName("logTagOf")
fun logTag(owner: Any): String = owner.logTag()
