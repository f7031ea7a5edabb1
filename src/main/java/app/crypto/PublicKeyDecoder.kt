package app.crypto

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/** Reads a log server's public key from its DER (X.509 SubjectPublicKeyInfo) bytes: RSA, else EC. */
object PublicKeyDecoder {
    fun decode(bytes: ByteArray): PublicKey {
        val spec = X509EncodedKeySpec(bytes)
        return try {
            KeyFactory.getInstance("RSA").generatePublic(spec)
        } catch (e: InvalidKeySpecException) {
            KeyFactory.getInstance("EC").generatePublic(spec)
        }
    }
}
