/*
 * Builds a GetAccountByUidMethod from the value that UidArgumentCodec reads out of the given
 * bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleEntityRequestFactoryF : (Bundle) -> GetAccountByUidMethod {
    override operator fun invoke(bundle: Bundle) =
        GetAccountByUidMethod(UidArgumentCodec.fromBundle(bundle))
}
