/*
 * Builds a GetUpgradeStatusMethod from a bundle, using UidArgumentCodec's value and the
 * UpgradeType decoded by UpgradeStatusEnumArgument.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleEntityUpgraderFactory : (Bundle) -> GetUpgradeStatusMethod {
    override operator fun invoke(bundle: Bundle) =
        GetUpgradeStatusMethod(
            UidArgumentCodec.fromBundle(bundle),
            UpgradeStatusEnumArgument.get(bundle)
        )
}
