/*
 * Implements SocketAdapter for Conscrypt sockets to set and read ALPN protocols. Support follows
 * ProviderFlags.conscrypt.
 */
package app.tls

import app.platform.ApiVersion
import app.platform.ProviderFlags
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // For any socket that is not Conscrypt this gives null, without an error.
        return if (isSupportedSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun isSupported(): Boolean {
        return ProviderFlags.conscrypt
    }

    override fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<String>) {
        // Any socket that is not Conscrypt is left unchanged.
        if (!isSupportedSocket(sslSocket)) return

        // Session tickets are turned on before the filtered protocol list is applied.
        Conscrypt.setUseSessionTickets(sslSocket, true)
        Conscrypt.setApplicationProtocols(sslSocket, ApiVersion.filterProtocols(protocols).toTypedArray())
    }

    companion object {
        @JvmField
        val MIN_VERSION = ApiVersion(10, 0)

        @JvmField
        val factory = ConscryptAdapterFactory()
    }
}
