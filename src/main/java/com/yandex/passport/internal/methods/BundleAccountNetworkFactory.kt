/*
 * Builds a GetTrackFromMagicMethod from three values read from one bundle by AccountArgumentCodec,
 * ClientArgumentCodec and SendContinuation, in constructor order.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleAccountNetworkFactory : (Bundle) -> GetTrackFromMagicMethod {
    override operator fun invoke(bundle: Bundle) =
        GetTrackFromMagicMethod(
            AccountArgumentCodec.fromBundle(bundle),
            ClientArgumentCodec.read(bundle),
            SendContinuation.read(bundle)
        )
}
