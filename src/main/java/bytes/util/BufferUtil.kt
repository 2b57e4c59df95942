/*
 * Low-level helpers that read okio Buffer data straight from its linked segments rather than
 * through the Buffer's own reads. rangeEquals and select walk the segment chain by hand, moving to
 * segment.next whenever the position reaches a segment's limit. select treats arriving back at the
 * head segment as the end of the data. readUtf8Line needs the caller to have found the newline
 * already, and it consumes both the line and its terminator.
 */
package bytes.util

import okio.Buffer
import okio.Options
import okio.Segment

object BufferUtil {
  val HEX_DIGITS = "0123456789abcdef".toByteArray()
  /**
   * Compares bytes[1 until bytesLimit] with the buffer starting at segmentPos, so bytes[0] is
   * never checked. Running past the last segment throws at the !! on next.
   */
  fun rangeEquals(
    segment: Segment,
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int,
  ): Boolean {
    var segment = segment
    var segmentPos = segmentPos
    var segmentLimit = segment.limit
    var data = segment.data

    var i = 1
    while (i < bytesLimit) {
      if (segmentPos == segmentLimit) {
        segment = segment.next!!
        data = segment.data
        segmentPos = segment.pos
        segmentLimit = segment.limit
      }

      if (data[segmentPos] != bytes[i]) {
        return false
      }

      segmentPos++
      i++
    }

    return true
  }

  fun readUtf8Line(source: Buffer, newline: Long): String {
    // newline is the index of the line feed, and a carriage return just before it is dropped too.
    // For "ab\r\n" with newline 3 the result is "ab" and four bytes are consumed. The newline > 0
    // check keeps getByte away from index -1.
    return if (newline > 0 && source.getByte(newline - 1) == '\r'.code.toByte()) {
      val result = source.readString(newline - 1, Charsets.UTF_8)
      source.skip(2)
      result
    } else {
      val result = source.readString(newline, Charsets.UTF_8)
      source.skip(1)
      result
    }
  }

  fun select(
    source: Buffer,
    options: Options,
    selectTruncated: Boolean,
  ): Int {
    val head = source.head ?: return if (selectTruncated) -2 else -1

    var data = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.trie
    var prefixIndex = -1

    var node: Segment? = head
    var triePos = 0

    navigate@ while (true) {
      // Each trie node starts with a pair. The first value is a count: negative means scan that
      // many literal bytes, positive means choose among that many branch bytes. The second value
      // is an option index matched so far, or -1.
      val scanOrSelect = trie[triePos++]
      val possiblePrefixIndex = trie[triePos++]
      if (possiblePrefixIndex != -1) {
        prefixIndex = possiblePrefixIndex
      }

      if (node == null) {
        break
      }

      val nextStep: Int

      if (scanOrSelect < 0) {
        // Scan: the following bytes must all match in order.
        val trieLimit = triePos + scanOrSelect * -1
        while (true) {
          val byte = data[pos++].toInt() and 0xff
          if (byte != trie[triePos++]) {
            return prefixIndex
          }
          val scanComplete = triePos == trieLimit

          if (pos == limit) {
            node = node!!.next!!
            pos = node.pos
            limit = node.limit
            data = node.data
            // The segment ring is circular, so reaching head again means the buffer is used up. A
            // scan cut off at that point is reported as truncated.
            if (node === head) {
              if (!scanComplete) {
                break@navigate
              }
              node = null
            }
          }

          if (scanComplete) {
            nextStep = trie[triePos]
            break
          }
        }
      } else {
        // Select: the next byte chooses one of the branches.
        val byte = data[pos++].toInt() and 0xff
        val selectLimit = triePos + scanOrSelect
        while (true) {
          if (triePos == selectLimit) {
            return prefixIndex
          }
          if (byte == trie[triePos]) {
            // The branch bytes take scanOrSelect slots and their next steps follow in the same
            // order, so each step sits scanOrSelect slots after its byte.
            nextStep = trie[triePos + scanOrSelect]
            if (pos == limit) {
              node = node.next!!
              pos = node.pos
              limit = node.limit
              data = node.data
              if (node === head) {
                node = null
              }
            }
            break
          }
          triePos++
        }
      }

      // A non-negative step is a matched string; a negative one is the next trie position.
      if (nextStep >= 0) {
        return nextStep
      }
      triePos = -nextStep
    }

    // The data ran out before the trie gave an answer. The result is -2 when truncation is
    // requested; otherwise it is the longest option already matched as a prefix, or -1.
    if (selectTruncated) {
      return -2
    }

    return prefixIndex
  }
}
