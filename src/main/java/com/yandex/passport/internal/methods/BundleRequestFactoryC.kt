/*
 * Builds an UpdatePersonProfileMethod by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryC : (Bundle) -> UpdatePersonProfileMethod {
    override operator fun invoke(bundle: Bundle) = UpdatePersonProfileMethod(bundle)
}
