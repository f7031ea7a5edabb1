package app.platform

/**
 * Security providers whose classes the app can load.
 */
object ProviderVersions {
    @JvmField
    val BC = ProviderClass("org.bouncycastle.jsse.BCSSLSocket")

    class ProviderClass(private val className: String) {
        /** True when the provider's classes are on the class path. */
        fun meetsMinVersion(): Boolean = try {
            Class.forName(className, false, javaClass.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
