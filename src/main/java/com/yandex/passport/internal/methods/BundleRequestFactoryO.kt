/*
 * Builds a BooleanFlag by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryO : (Bundle) -> BooleanFlag {
    override operator fun invoke(bundle: Bundle) = BooleanFlag(bundle)
}
