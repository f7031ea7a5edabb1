/*
 * Builds a NetworkRequestMethodU from three values read from one bundle by AccountArgumentCodec,
 * ClientArgumentCodec and EventTimeline, in constructor order.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleNetworkRequestFactory : (Bundle) -> NetworkRequestMethodU {
    override operator fun invoke(bundle: Bundle) =
        NetworkRequestMethodU(
            AccountArgumentCodec.fromBundle(bundle),
            ClientArgumentCodec.read(bundle),
            EventTimeline.fromBundle(bundle)
        )
}
