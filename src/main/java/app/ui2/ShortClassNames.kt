package app.ui2

import app.util.getShortClassName as classNameOf

/*
 * The short class name helpers (app.util.getShortClassName) under the names these screens import
 * them by.
 */

/** The short class name of [owner]. */
fun getShortClassName(owner: Any): String = owner.classNameOf()

/** The receiver's short class name. */
@JvmName("receiverShortClassName")
fun Any.getShortClassName(): String = classNameOf()

/** The receiver's short class name, under the shorter name the onboarding repository uses. */
fun Any.shortClassName(): String = classNameOf()
