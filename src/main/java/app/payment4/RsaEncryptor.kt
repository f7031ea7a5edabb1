/*
 * Encrypts bytes with an RSA public key stored as an X.509-encoded raw resource, picking one of
 * two cipher transformations by payload size. It returns the Base64 ciphertext with the matching
 * scheme name. The key is read and parsed again on every call, and exceptions propagate to the
 * caller.
 */
package app.payment4

import android.content.res.Resources
import android.util.Base64
import app.common.LibraryBuildConfig
import app.payment.EncryptedPayload
import app.result.CipherNames
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class RsaEncryptor(
    config: LibraryBuildConfig,
    resources: Resources
) {

    val resources = resources

    val keyId = config.keyId

    companion object {
        fun encrypt(encryptor: RsaEncryptor, bytes: ByteArray): EncryptedPayload {
            val stream = encryptor.resources.openRawResource(encryptor.keyId)

            // use closes the resource stream even if reading fails.
            val keyBytes = stream.use { it.readBytes() }

            val keyFactory = KeyFactory.getInstance("RSA")
            val keySpec = X509EncodedKeySpec(keyBytes)
            val key = keyFactory.generatePublic(keySpec) as RSAPublicKey

            // Payloads above this size are encrypted with the second scheme
            val keySize = key.modulus.bitLength() / 8 - 130
            val useCipher = if (bytes.size > keySize) 2 else 1

            val cipher = Cipher.getInstance(CipherNames.transformationFor(useCipher))
            cipher.init(Cipher.ENCRYPT_MODE, key)

            val encrypted = cipher.doFinal(bytes)
            val encoded = Base64.encodeToString(encrypted, Base64.NO_WRAP)

            // The scheme name comes from the same index as the transformation, so the payload
            // always names the scheme actually used.
            val scheme = CipherNames.schemeFor(useCipher)
            return EncryptedPayload(encoded, scheme)
        }
    }
}
