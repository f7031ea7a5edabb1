/*
 * Builds a StashValueMethod by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryD0 : (Bundle) -> StashValueMethod {
    override operator fun invoke(bundle: Bundle) = StashValueMethod(bundle)
}
