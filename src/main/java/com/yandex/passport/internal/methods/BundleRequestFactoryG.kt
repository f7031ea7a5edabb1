/*
 * Builds a CheckLinkageMethod by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryG : (Bundle) -> CheckLinkageMethod {
    override operator fun invoke(bundle: Bundle) = CheckLinkageMethod(bundle)
}
