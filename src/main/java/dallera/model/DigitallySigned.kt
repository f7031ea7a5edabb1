/*
 * Holds a hash algorithm, a signature algorithm and signature bytes. Equals and hashCode are
 * overridden so the byte array is compared by content rather than by reference.
 */
package dallera.model

import sct.HashAlgorithm
import sct.SignatureAlgorithm

data class DigitallySigned(
    val hashAlgorithm: HashAlgorithm,
    val signatureAlgorithm: SignatureAlgorithm,
    val signature: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DigitallySigned

        if (hashAlgorithm != other.hashAlgorithm) return false
        if (signatureAlgorithm != other.signatureAlgorithm) return false
        if (!signature.contentEquals(other.signature)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hashAlgorithm.hashCode()
        result = 31 * result + signatureAlgorithm.hashCode()
        // contentHashCode keeps hashing consistent with equals, so equal bytes held in separate
        // arrays give the same hash.
        result = 31 * result + signature.contentHashCode()
        return result
    }
}
