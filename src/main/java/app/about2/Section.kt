/*
 * One credits block: an optional heading and names shown one per line.
 */
package app.about2

data class Section(
    val title: String?,
    val members: List<String>
)
