package app.platform

import android.os.Build

/**
 * A major.minor version of the Android release.
 */
class ApiVersion(val major: Int, val minor: Int) {

    /**
     * True when the running Android release is this version or newer. Off Android (no release
     * string) it is false.
     */
    fun meetsMinVersion(): Boolean {
        val parts = (Build.VERSION.RELEASE ?: return false).split('.')
        val major = parts[0].toIntOrNull() ?: return false
        val minor = parts.getOrNull(1)?.toIntOrNull() ?: 0
        return major > this.major || (major == this.major && minor >= this.minor)
    }

    companion object {
        /**
         * ALPN names to offer: HTTP/1.0 has no ALPN id, so it is left out.
         */
        @JvmStatic
        fun filterProtocols(protocols: List<String>): List<String> = protocols.filter { it != "http/1.0" }
    }
}
