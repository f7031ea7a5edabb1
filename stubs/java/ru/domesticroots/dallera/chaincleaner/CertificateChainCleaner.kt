// Stand-in for outside code (a certificate-transparency library's chain cleaner): the members
// the app calls, written from those calls.
package ru.domesticroots.dallera.chaincleaner

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Orders a server's chain from the leaf up to a root the trust manager accepts, dropping
 * certificates that are not part of that path.
 */
abstract class CertificateChainCleaner {

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    /** Makes a cleaner for a trust manager. */
    fun interface Factory {
        fun get(trustManager: X509TrustManager): CertificateChainCleaner?
    }

    private class Basic(private val trustManager: X509TrustManager) : CertificateChainCleaner() {

        override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
            val rest = ArrayDeque(chain.map { it as X509Certificate })
            val result = mutableListOf<Certificate>(rest.removeFirst())
            val roots = trustManager.acceptedIssuers
            while (result.size <= MAX_SIGNERS) {
                val last = result.last() as X509Certificate
                val root = roots.firstOrNull { it.subjectX500Principal == last.issuerX500Principal && signs(it, last) }
                if (root != null) {
                    if (root != last) result.add(root)
                    return result
                }
                val next = rest.firstOrNull { it.subjectX500Principal == last.issuerX500Principal && signs(it, last) }
                    ?: throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $last")
                rest.remove(next)
                result.add(next)
            }
            throw SSLPeerUnverifiedException("Certificate chain too long: $result")
        }

        private fun signs(issuer: X509Certificate, cert: X509Certificate): Boolean = try {
            cert.verify(issuer.publicKey)
            true
        } catch (e: GeneralSecurityException) {
            false
        }
    }

    companion object {
        private const val MAX_SIGNERS = 9

        @JvmStatic
        fun get(trustManager: X509TrustManager): CertificateChainCleaner = Basic(trustManager)
    }
}
