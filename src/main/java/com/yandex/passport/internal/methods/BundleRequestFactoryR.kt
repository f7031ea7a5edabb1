/*
 * Builds an EntityUpgraderMethodT by passing the bundle unchanged to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleRequestFactoryR : (Bundle) -> EntityUpgraderMethodT {
    override operator fun invoke(bundle: Bundle) = EntityUpgraderMethodT(bundle)
}
