/*
 * Reads three values from one bundle through three separate parameter objects and passes them, in
 * that order, to the SessionMethod constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object SessionMethodFactory : (Bundle) -> SessionMethod {
    override fun invoke(bundle: Bundle) = SessionMethod(
        CredentialsArgumentCodec.instance.getParcelable(bundle),
        ClientCredentialsParameter.instance.getParcelable(bundle),
        PaymentAuthArgumentsParameter.instance.getParcelable(bundle)
    )
}
