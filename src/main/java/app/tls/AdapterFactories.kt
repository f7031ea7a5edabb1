package app.tls

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import org.conscrypt.Conscrypt

/**
 * Picks the adapter for a socket once the socket's provider is known.
 */
interface AdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun create(sslSocket: SSLSocket): SocketAdapter
}

class BouncyCastleAdapterFactory : AdapterFactory {
    override fun matchesSocket(sslSocket: SSLSocket) =
        app.platform.ProviderVersions.BC.meetsMinVersion() && sslSocket is BCSSLSocket

    override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
}

class ConscryptAdapterFactory : AdapterFactory {
    override fun matchesSocket(sslSocket: SSLSocket) =
        app.platform.ProviderFlags.conscrypt && Conscrypt.isConscrypt(sslSocket)

    override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
}
