/*
 * Models a signed certificate timestamp made of a version, log ID, timestamp, signature and
 * extension bytes. Equality delegates to LogId and DigitallySigned, whose equals compare their
 * bytes by content, and compares the extensions by content directly.
 */
package dallera.model

import sct.SctVersion

data class SignedCertificateTimestamp(
    val sctVersion: SctVersion,
    val id: LogId,
    val timestamp: Long,
    val signature: DigitallySigned,
    val extensions: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SignedCertificateTimestamp

        if (sctVersion != other.sctVersion) return false
        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (signature != other.signature) return false
        if (!extensions.contentEquals(other.extensions)) return false

        return true
    }

    override fun hashCode(): Int {
        // Every field hashed here is also compared in equals, so equal objects hash alike; a
        // hashed field left out of equals would break that.
        var result = sctVersion.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + extensions.contentHashCode()
        return result
    }
}
