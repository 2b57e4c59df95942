/*
 * A singleton function object returning the system wall-clock time in milliseconds.
 */
package app.image2

object CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
