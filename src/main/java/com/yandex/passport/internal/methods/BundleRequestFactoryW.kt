/*
 * Builds an EntityMethodP1 by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryW : (Bundle) -> EntityMethodP1 {
    override operator fun invoke(bundle: Bundle) = EntityMethodP1(bundle)
}
