/*
 * Builds an EntityMethodL by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryS : (Bundle) -> EntityMethodL {
    override operator fun invoke(bundle: Bundle) = EntityMethodL(bundle)
}
