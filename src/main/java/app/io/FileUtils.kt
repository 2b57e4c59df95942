/*
 * Resolves a child path against a parent File, returning the child as is when getPrefixLength
 * finds a root prefix: a leading separator, a UNC double separator or a drive colon.
 */
package app.io

import app.common.BaseFileUtils
import java.io.File

object FileUtils : BaseFileUtils() {

    /**
     * Adds a separator only when the parent is non-empty and lacks a trailing one, so on '/'
     * systems both "a" and "a/" with "b" give "a/b".
     */
    @JvmStatic
    fun resolveChild(source: File, child: String): File {
        var file = File(child)
        val prefixLength = getPrefixLength(file)
        if (prefixLength > 0) {
            return file
        } else {
            val parent = source.toString()
            return when {
                parent.isEmpty() -> File("$parent$file")
                parent.endsWith(File.separatorChar) -> File("$parent$file")
                else -> File("$parent${File.separatorChar}$file")
            }
        }
    }

    // Length of the root prefix of the path; 0 when the path is relative.
    private fun getPrefixLength(file: File): Int {
        val path = file.path
        val separatorChar = File.separatorChar
        val separatorIndex = path.indexOf(separatorChar)
        return when {
            separatorIndex == 0 -> {
                // Two leading separators mark a UNC path whose prefix covers server and share, so
                // "\\srv\share\x" gives 12.
                if (path.length > 1 && path[1] == separatorChar) {
                    val uncIndex = path.indexOf(separatorChar, 2)
                    if (uncIndex < 0) 1 else {
                        val nextUncIndex = path.indexOf(separatorChar, uncIndex + 1)
                        if (nextUncIndex < 0) path.length else nextUncIndex + 1
                    }
                } else 1
            }
            // A colon just before the first separator is a drive prefix, so "C:\x" gives 3.
            separatorIndex > 0 -> if (path[separatorIndex - 1] == ':') separatorIndex + 1 else 0
            separatorIndex == -1 -> if (path.endsWith(':')) path.length else 0
            else -> 0
        }
    }
}
