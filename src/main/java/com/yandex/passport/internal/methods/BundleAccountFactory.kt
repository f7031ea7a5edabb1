/*
 * Builds a SetAutoLoginFromCredentialManagerDisabledMethod from the single value that
 * IsAutoLoginDisabledKey reads out of a bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

object BundleAccountFactory :
    (Bundle) -> SetAutoLoginFromCredentialManagerDisabledMethod {
    override operator fun invoke(bundle: Bundle) =
        SetAutoLoginFromCredentialManagerDisabledMethod(IsAutoLoginDisabledKey.fromBundle(bundle))
}
