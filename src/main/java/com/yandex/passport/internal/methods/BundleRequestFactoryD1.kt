/*
 * Builds a GetAuthCookieMethod by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryD1 : (Bundle) -> GetAuthCookieMethod {
    override operator fun invoke(bundle: Bundle) = GetAuthCookieMethod(bundle)
}
