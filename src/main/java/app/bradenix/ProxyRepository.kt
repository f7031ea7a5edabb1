/*
 * Chooses a proxy configuration by querying known hosts one by one and decodes signed, encrypted
 * payloads. selectProxyResponse puts push sources ahead of stored hosts, removes duplicate base
 * URLs, and walks the list lazily, so it stops at the first acceptable response. verifyAndDecrypt
 * checks an RSA signature over the encrypted bytes before it decrypts them with AES-CBC and parses
 * the JSON into a ProxyResponse.
 */
package app.bradenix

import android.content.Context
import app.callbacks2.SwitchLambda
import app.util.decodeJsonValue
import app.util.isNetworkAvailable
import com.yandex.go.bradenix.models.Host
import com.yandex.go.bradenix.models.ProxyResponse
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyFactory
import java.security.Signature
import java.security.SignatureException
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import metrica.MetricaDelegate

class ProxyRepository(
    private val context: Context,
    private val dataStore: ProxyRepository2,
    internal val proxyHttpClient: BypassApiClient,
    internal val metrica: MetricaDelegate,
) {
    /**
     * distinctBy keeps the first entry for each base URL, so a push source wins over a stored host
     * with the same URL. The result is null when there is no network or no host gives an
     * acceptable response.
     */
    fun selectProxyResponse(fallbackResponse: ProxyResponse?, pushSources: List<Host>): ProxyResponse? {

        // merge proxy sources
        val hosts = (pushSources + dataStore.getAllHosts()).distinctBy { it.baseUrl }

        // skip updates without internet
        if (!context.isNetworkAvailable()) {
            return null
        }

        // sequentially request proxies from an array of hosts
        val successfulResponse = hosts.asSequence().mapNotNull { host ->
            SwitchLambda(7, this).invoke(host) as ProxyResponse?
        }.firstOrNull {
            // With a fallback at revision "a", a response at "a" or with an empty revision is
            // skipped and one at "b" is taken. With no fallback, or a fallback with an empty
            // revision, the first response is taken.
            fallbackResponse == null || // take first if no fallback exists
                    fallbackResponse.revision.isEmpty() || // consider revisions if exist
                    (it.revision.isNotEmpty() && it.revision != fallbackResponse.revision)
        }

        return successfulResponse
    }

    companion object {

        /**
         * The expected layout is a 4-byte little-endian signature length, then the signature, then
         * a 16-byte IV and the AES ciphertext.
         */
        fun verifyAndDecrypt(
            data: ByteArray,
            key: ByteArray,
            signKey: ByteArray
        ): ProxyResponse {
            val bytesBuffer = ByteBuffer.wrap(data, 0, 4).apply {
                order(ByteOrder.LITTLE_ENDIAN)
            }
            val signLength = bytesBuffer.int
            // This leaves at least 16 bytes after the 4-byte length and the signature. For
            // example, 292 bytes with a 256-byte signature gives a 32-byte remainder: a 16-byte IV
            // and 16 bytes of ciphertext.
            require(signLength <= data.size - 20) {
                "Wrong data format"
            }
            val sign = data.copyOfRange(4, 4 + signLength)
            val encryptedData = data.copyOfRange(4 + signLength, data.size)
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(signKey))
                    as RSAPublicKey
            val signAlg = Signature.getInstance("SHA1withRSA").apply {
                initVerify(publicKey)
                // The signature covers the IV together with the ciphertext, so changing either one
                // fails verification.
                update(encryptedData)
            }
            val verifyResult = signAlg.verify(sign)
            if (!verifyResult) throw SignatureException("Wrong signature")

            val iv = encryptedData.copyOf(16)
            val encryptedDataWithoutIv = encryptedData.copyOfRange(16, encryptedData.size)
            val secretKeySpec = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(iv))
            }
            // A wrong key or a damaged ciphertext makes doFinal throw on the padding check.
            return cipher.doFinal(encryptedDataWithoutIv).toString(Charsets.UTF_8).decodeJsonValue()
        }
    }
}
