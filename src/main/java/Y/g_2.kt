/*
 * Keeps the given function in c as a Lambda; construction throws ClassCastException when it is not
 * one.
 */
package Y

import u0.H_2

class g_2(function: Wf.f<*, *, *, *>) : H_2(), j {
	val c: kotlin.jvm.internal.Lambda<*> = function as kotlin.jvm.internal.Lambda<*>
}
