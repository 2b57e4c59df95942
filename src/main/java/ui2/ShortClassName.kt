package ui2

import app.util.getShortClassName as classNameOf

/** The receiver's short class name (app.util.getShortClassName), under the package the seven-steps paywall imports it from. */
fun Any.getShortClassName(): String = classNameOf()
