/*
 * String wrapper compared ignoring case: "Accept" and "ACCEPT" are equal and share the hash of
 * "accept", while toString keeps the original spelling.
 */
package app.util.attributes

class CaseInsensitiveKey(val content: String) {
    private val lowerHash: Int = content.lowercase().hashCode()

    override fun hashCode(): Int = lowerHash
    override fun equals(other: Any?): Boolean = (other as? CaseInsensitiveKey)?.content
        ?.equals(content, ignoreCase = true) == true

    override fun toString(): String = content
}
