package com.yandex.passport.internal.methods

import android.os.Bundle

/**
 * Only the uid decoded by UidArgumentCodec is taken from the bundle.
 */
object BundleEntityRequestFactoryF : (Bundle) -> EntityMethodP {
    override operator fun invoke(bundle: Bundle) =
        EntityMethodP(UidArgumentCodec.fromBundle(bundle))
}
