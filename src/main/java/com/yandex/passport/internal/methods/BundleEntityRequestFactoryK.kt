/*
 * Builds an EntityMethodW from the value that UidArgumentCodec reads out of a bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleEntityRequestFactoryK : (Bundle) -> EntityMethodW {
    override operator fun invoke(bundle: Bundle) =
        EntityMethodW(UidArgumentCodec.fromBundle(bundle))
}
