/*
 * Builds a DropAllTokensByUidMethod by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryB0 : (Bundle) -> DropAllTokensByUidMethod {
    override operator fun invoke(bundle: Bundle) = DropAllTokensByUidMethod(bundle)
}
