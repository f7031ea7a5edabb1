/*
 * Builds an EntityMethodR from the value that UidArgumentCodec reads out of a bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleEntityRequestFactoryU : (Bundle) -> EntityMethodR {
    override operator fun invoke(bundle: Bundle) =
        EntityMethodR(UidArgumentCodec.fromBundle(bundle))
}
