package app.tls

import javax.net.ssl.SSLSocket

/**
 * TLS extensions (ALPN) of one provider's sockets.
 */
interface SocketAdapter {
    fun isSupported(): Boolean

    fun isSupportedSocket(sslSocket: SSLSocket): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<String>)
}
