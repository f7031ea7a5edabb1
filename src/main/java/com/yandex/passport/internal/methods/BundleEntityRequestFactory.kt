/*
 * Builds an EntityMethodA from the value that CredentialsArgumentCodec reads out of the given
 * bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleEntityRequestFactory : (Bundle) -> EntityMethodA {
    override operator fun invoke(bundle: Bundle) =
        EntityMethodA(CredentialsArgumentCodec.fromBundle(bundle))
}
