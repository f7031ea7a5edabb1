/*
 * Builds an EntityMethodQ by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryN : (Bundle) -> EntityMethodQ {
    override operator fun invoke(bundle: Bundle) = EntityMethodQ(bundle)
}
