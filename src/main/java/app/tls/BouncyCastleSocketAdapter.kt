/*
 * Implements SocketAdapter for BouncyCastle JSSE sockets to set and read ALPN protocols. Support
 * depends on the BC provider version.
 */
package app.tls

import app.platform.ApiVersion
import app.platform.ProviderVersions
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unconditional, so the socket must be a BCSSLSocket; isSupportedSocket should
        // be checked first.
        return (sslSocket as BCSSLSocket)
            .applicationProtocol
            .takeIf { it != null && !it.isEmpty() }
    }

    override fun isSupported(): Boolean {
        return ProviderVersions.BC.meetsMinVersion()
    }

    override fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<String>) {
        // Any socket that is not a BCSSLSocket is left unchanged without an error.
        if (!isSupportedSocket(sslSocket)) return

        sslSocket as BCSSLSocket

        // These are the BC parameters, and they are assigned back after editing so the new
        // protocol list applies.
        val bcSslParameters = sslSocket.parameters
        bcSslParameters.applicationProtocols = ApiVersion.filterProtocols(protocols).toTypedArray()
        sslSocket.parameters = bcSslParameters
    }

    companion object {
        @JvmField
        val MIN_VERSION = ApiVersion(8, 0)

        @JvmField
        val factory = BouncyCastleAdapterFactory()
    }
}
