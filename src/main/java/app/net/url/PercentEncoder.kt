/*
 * Percent-encodes one byte per call into the given builder: unreserved and safe bytes are copied
 * as characters, a space becomes '+' only when spaceAsPlus is set, and any other byte is appended
 * as PercentCodec.encode returns it.
 */
package app.net.url

class PercentEncoder(private val builder: StringBuilder, private val spaceAsPlus: Boolean) :
    (Number) -> Unit {
    override fun invoke(p1: Number) {
        // toByte keeps only the low eight bits, so 195 arrives as -61.
        val byte = p1.toByte()
        if (byte in PercentCodec.unreservedChars || byte in PercentCodec.safeChars) {
            builder.append(byte.toInt().toChar())
        } else if (spaceAsPlus && byte.toInt().toChar() == ' ') {
            builder.append('+')
        } else {
            builder.append(PercentCodec.encode(byte))
        }
    }
}
