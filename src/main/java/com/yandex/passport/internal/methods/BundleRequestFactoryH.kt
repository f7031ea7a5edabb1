/*
 * Builds a DeviceAuthorizationMethod by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryH : (Bundle) -> DeviceAuthorizationMethod {
    override operator fun invoke(bundle: Bundle) = DeviceAuthorizationMethod(bundle)
}
