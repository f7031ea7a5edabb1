/*
 * Builds an EntityMethodZ by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryL : (Bundle) -> EntityMethodZ {
    override operator fun invoke(bundle: Bundle) = EntityMethodZ(bundle)
}
