/*
 * Works in one of two modes fixed by the constructor. Mode 0 reads the Files of an Enumeration in
 * turn, with current holding the open FileInputStream, or null once all are used up. Mode 1
 * forwards read, available and close to the wrapped stream, and on close also passes a value
 * reached through the owner's a field to qe.b_2.f.
 */
package app.io2

import io.ktor.utils.io.jvm.javaio.i
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Enumeration

/**
 * Reads the files of an enumeration one after another, or forwards to a wrapped stream.
 */
class CombinedInputStream : InputStream {
    @JvmField
    val mode: Int
    @JvmField
    val source: Any
    @JvmField
    var current: Any?

    constructor(input: i, owner: Af.f) : super() {
        this.mode = 1
        this.source = input
        this.current = owner
    }

    constructor(files: Enumeration<*>) : super() {
        this.mode = 0
        this.source = files
        this.current = null
        // Opening the first file here lets read treat a null current as meaning every file is used
        // up.
        openNextFile()
    }

    override fun read(): Int = when (mode) {
        0 -> {
            var ch = -1
            // A file at end of stream opens the next one, so empty files are skipped and -1 comes
            // only when no file remains.
            while (current != null && (current as FileInputStream).read().also { ch = it } == -1) {
                openNextFile()
            }
            ch
        }
        else -> (source as i).read()
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int = when (mode) {
        0 -> {
            if (current == null) return -1
            if (off < 0 || len < 0 || len > b.size - off) {
                throw IndexOutOfBoundsException()
            } else if (len == 0) {
                0
            } else {
                do {
                    val read = (current as FileInputStream).read(b, off, len)
                    // Returns the count from a single file instead of filling len across file
                    // boundaries, and a 0 or -1 moves on to the next file.
                    if (read > 0) return read
                    openNextFile()
                } while (current != null)
                -1
            }
        }
        else -> (source as i).read(b, off, len)
    }

    fun openNextFile() = run {
        (current as FileInputStream?)?.close()
        current = if ((source as Enumeration<*>).hasMoreElements())
            FileInputStream((source as Enumeration<*>).nextElement() as File)
        else null
    }

    override fun available(): Int = when (mode) {
        // Mode 0 falls back to InputStream.available, which reports 0.
        1 -> (source as i).available()
        else -> super.available()
    }

    override fun close() {
        when (mode) {
            0 -> {
                super.close()
                (current as FileInputStream?)?.let {
                    it.close()
                    current = null
                }
            }
            else -> {
                super.close()
                (source as i).close()
                qe.b_2.f(((current as Af.f).a as jf.c_2).e())
            }
        }
    }
}
