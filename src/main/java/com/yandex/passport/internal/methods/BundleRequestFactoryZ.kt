/*
 * Builds an EntityMethodK by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryZ : (Bundle) -> EntityMethodK {
    override operator fun invoke(bundle: Bundle) = EntityMethodK(bundle)
}
