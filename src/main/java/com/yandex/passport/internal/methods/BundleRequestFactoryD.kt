/*
 * Builds a CredentialsMethodG by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryD : (Bundle) -> CredentialsMethodG {
    override operator fun invoke(bundle: Bundle) = CredentialsMethodG(bundle)
}
