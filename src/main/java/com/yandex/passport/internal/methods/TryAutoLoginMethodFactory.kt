/*
 * Reads the auto-login properties from the bundle and builds a TryAutoLoginMethod; if the value
 * read is null or of another type, the cast throws.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object TryAutoLoginMethodFactory : (Bundle) -> TryAutoLoginMethod {
    override fun invoke(bundle: Bundle) = TryAutoLoginMethod(
        PassportAutoLoginProperties.instance.getParcelable(bundle) as com.yandex.passport.internal.properties.AutoLoginProperties
    )
}
