/*
 * Builds an UpdateAuthCookieMethod by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryC1 : (Bundle) -> UpdateAuthCookieMethod {
    override operator fun invoke(bundle: Bundle) = UpdateAuthCookieMethod(bundle)
}
