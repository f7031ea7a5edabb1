/*
 * Builds a DropTokenMethod from the value that CredentialsArgumentCodec2 reads out of the given
 * bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleEntityCredentialsFactory : (Bundle) -> DropTokenMethod {
    override operator fun invoke(bundle: Bundle) =
        DropTokenMethod(CredentialsArgumentCodec2.fromBundle(bundle))
}
