package app.compat

import android.net.ssl.SSLSockets
import javax.net.ssl.SSLSocket

object PlatformSupport {
    /** Switches session tickets on before the socket's parameters are set. */
    @JvmStatic
    fun prepareSocket(socket: SSLSocket) {
        SSLSockets.setUseSessionTickets(socket, true)
    }
}
