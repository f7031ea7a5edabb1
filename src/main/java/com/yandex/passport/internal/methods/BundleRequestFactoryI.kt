/*
 * Builds a SecretMethod by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryI : (Bundle) -> SecretMethod {
    override operator fun invoke(bundle: Bundle) = SecretMethod(bundle)
}
