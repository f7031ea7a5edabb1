/*
 * Builds an EntityMethodH by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryX : (Bundle) -> EntityMethodH {
    override operator fun invoke(bundle: Bundle) = EntityMethodH(bundle)
}
