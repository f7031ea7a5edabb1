package com.yandex.passport.internal.methods

import android.os.Bundle

/**
 * Three parcelables are read from one bundle, in constructor argument order.
 */
internal object SessionMethodFactory : (Bundle) -> SessionMethod {
    override fun invoke(bundle: Bundle) = SessionMethod(
        CredentialsArgumentCodec.getParcelable(bundle),
        CredentialsBundleCodec.getParcelable(bundle),
        PaymentAuthResultBundleCodec.getParcelable(bundle)
    )
}
