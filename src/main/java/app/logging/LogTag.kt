package app.logging

import app.util.getShortClassName

/** The receiver's log tag: its class name without the package. */
fun Any.logTag(): String = getShortClassName()
