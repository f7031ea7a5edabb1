/*
 * Wraps a log's key ID bytes, with equality and hash taken from the array content so that equal
 * IDs act as equal map keys.
 */
package dallera.model

data class LogId(
    val keyId: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LogId

        if (!keyId.contentEquals(other.keyId)) return false

        return true
    }

    override fun hashCode(): Int {
        return keyId.contentHashCode()
    }
}
