/*
 * Gives direct access to the stream's backing array, avoiding the copy toByteArray makes.
 */
package app.io

import java.io.ByteArrayOutputStream

class ExposedByteArrayOutputStream(initialCapacity: Int) : ByteArrayOutputStream(initialCapacity) {
    val buffer: ByteArray
        get() = buf
}
