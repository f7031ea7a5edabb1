/*
 * Implements SocketAdapter with Android's platform SSLSockets API to set and read the ALPN
 * protocols of a TLS socket. Support depends on MIN_VERSION meeting the running version.
 * setProtocols ignores the hostname.
 */
package app.tls

import android.net.ssl.SSLSockets
import app.compat.PlatformSupport
import app.platform.ApiVersion
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // An empty protocol string is reported as null, the same as no negotiation.
        return socket
            .applicationProtocol
            .takeIf { it != null && !it.isEmpty() }
    }

    override fun isSupported(): Boolean {
        return MIN_VERSION.meetsMinVersion()
    }

    override fun setProtocols(socket: SSLSocket, hostname: String?, protocols: List<String>) {

        try {
            PlatformSupport.prepareSocket(socket)
            // The parameters are edited and then assigned back, because the change takes effect
            // only once they are set on the socket again.
            val sslParameters = socket.sslParameters
            sslParameters.applicationProtocols = ApiVersion.filterProtocols(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            throw IOException("Android internal error", iae)
        }
    }

    companion object {
        @JvmField
        val MIN_VERSION = ApiVersion(5, 0)
    }
}
