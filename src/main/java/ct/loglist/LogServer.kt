package ct.loglist

import java.security.MessageDigest
import java.security.PublicKey

/**
 * One CT log: its key, and the time (ms) from which its SCTs are no longer trusted, or null.
 * The log id is the SHA-256 hash of the encoded key.
 */
data class LogServer(
    val key: PublicKey,
    val validUntil: Long? = null,
) {
    val id: ByteArray
        get() = MessageDigest.getInstance("SHA-256").digest(key.encoded)
}
