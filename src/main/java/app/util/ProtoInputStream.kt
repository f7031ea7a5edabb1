package app.util

import java.io.IOException

// Reads protobuf wire format from a byte array; readStringField walks its tags
class ProtoInputStream(@JvmField val buffer: ByteArray) {
    @JvmField
    var position = 0

    @JvmField
    val limit = buffer.size

    @JvmField
    var lastTag = 0

    // A varint holds 7 bits a byte, low bits first; a set high bit means another byte follows
    fun readRawVarint32(): Int {
        var result = 0
        var shift = 0
        while (shift < 64) {
            val b = readRawByte()
            if (shift < 32) {
                result = result or ((b.toInt() and 0x7f) shl shift)
            }
            if (b >= 0) {
                return result
            }
            shift += 7
        }
        throw IOException("CodedInputStream encountered a malformed varint.")
    }

    fun skipRawBytes(size: Int) {
        if (size < 0) {
            throw IOException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
        }
        if (size > limit - position) {
            throw truncated()
        }
        position += size
    }

    // A length varint followed by that many UTF-8 bytes
    fun readString(): String {
        val size = readRawVarint32()
        skipRawBytes(size)
        return String(buffer, position - size, size, Charsets.UTF_8)
    }

    private fun readRawByte(): Byte {
        if (position == limit) {
            throw truncated()
        }
        return buffer[position++]
    }

    private fun truncated() = IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
}
