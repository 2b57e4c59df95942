/*
 * Immutable value holding one file path; equality compares that path.
 */
package app.download

data class NativeFileInfo(val filePath: String)
