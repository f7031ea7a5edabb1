package bundles

import android.os.Bundle
import android.os.Parcelable

/** Reads values out of fragment and intent bundles. */
object BundleReader {
    /**
     * The parcelable under [key], read with the class loader of [loaderOf] (the SDK's classes are
     * not on the framework's loader); null when the key is absent.
     */
    @JvmStatic
    fun readParcelable(loaderOf: Class<*>, bundle: Bundle, key: String): Parcelable? {
        bundle.classLoader = loaderOf.classLoader
        @Suppress("DEPRECATION")
        return bundle.getParcelable(key)
    }
}
