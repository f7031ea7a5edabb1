/*
 * Singleton function object that builds a BundleRequestMethod from the given bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object BundleRequestMethodFactory : (Bundle) -> BundleRequestMethod {
    override fun invoke(bundle: Bundle) = BundleRequestMethod(bundle)
}
