package app.platform

import org.conscrypt.Conscrypt

object ProviderFlags {
    /** True when Conscrypt's classes and its native library load. */
    @JvmStatic
    val conscrypt: Boolean by lazy {
        try {
            Conscrypt.isAvailable()
        } catch (e: Throwable) {
            false
        }
    }
}
