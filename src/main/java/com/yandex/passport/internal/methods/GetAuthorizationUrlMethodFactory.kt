/*
 * Reads the authorization URL properties from the bundle and builds a GetAuthorizationUrlMethod;
 * if the value read is null or of another type, the cast throws.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object GetAuthorizationUrlMethodFactory : (Bundle) -> GetAuthorizationUrlMethod {
    override fun invoke(bundle: Bundle) = GetAuthorizationUrlMethod(
        AuthorizationUrlProperties.instance.getParcelable(bundle) as com.yandex.passport.internal.properties.AuthorizationUrlProperties
    )
}
