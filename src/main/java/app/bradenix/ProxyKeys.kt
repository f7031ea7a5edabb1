package app.bradenix

import android.util.Base64

/**
 * Keys of the signed, encrypted proxy config: [SIGNING] is the X.509 (DER) RSA public key that
 * checks the SHA1withRSA signature, [ENCRYPTION] the AES key of the payload. The signing key's
 * private half is not part of the app. Decoded with android.util.Base64: java.util.Base64 is
 * API 26, above the manifest's minSdkVersion 24.
 */
object ProxyKeys {
    @JvmField
    val SIGNING: ByteArray = Base64.decode(
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvhg1PPe8ygToXNs8Ad2z5lVdRaYxuIsIGm67PeJuLFPhL0CMTuEyM3O3rcyFwb4WS5lSLSgooOqQXec92lhS8j07MblZKrpCex4+qwtlzMoll/N4Do02ZZ/YOox2XSijRT3PAGOz9QmQT4/MsbDBC8BcU0zDadd7N21F6HqNpqLsqVB6+0d5lVznDtkUk2iGCIPS0e4ReCn56HvKzJ7qeG+X/zzBr9cPl2NmTV2aD2l8aupJtVAzD0L0ZY/Zy5uYyl3jTgMXt/dJ7EYTqVz0M7kIMvz0ZAV5CsnCeoS0zMTrLmxniLVz9O4SwO+AO75hNvrbzSAnGTzi+uZC0XKaGQIDAQAB", Base64.DEFAULT
    )

    @JvmField
    val ENCRYPTION: ByteArray = Base64.decode("TOGlacH4FyTzR8zdFuC+yw==", Base64.DEFAULT)
}
