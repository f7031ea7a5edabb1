/*
 * Builds an AccountByNameMethod by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryQ : (Bundle) -> AccountByNameMethod {
    override operator fun invoke(bundle: Bundle) = AccountByNameMethod(bundle)
}
