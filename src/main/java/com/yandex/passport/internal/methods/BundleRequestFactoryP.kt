/*
 * Builds an EntityMethodU by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryP : (Bundle) -> EntityMethodU {
    override operator fun invoke(bundle: Bundle) = EntityMethodU(bundle)
}
