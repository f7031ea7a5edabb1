/*
 * Builds an EntityMethodY by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryV : (Bundle) -> EntityMethodY {
    override operator fun invoke(bundle: Bundle) = EntityMethodY(bundle)
}
