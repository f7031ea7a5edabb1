/*
 * Builds an EntityMethodZ2 by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryM : (Bundle) -> EntityMethodZ2 {
    override operator fun invoke(bundle: Bundle) = EntityMethodZ2(bundle)
}
