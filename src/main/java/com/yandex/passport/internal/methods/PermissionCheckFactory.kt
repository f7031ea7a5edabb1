/*
 * Singleton function object that builds a PermissionCheck from the given bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object PermissionCheckFactory : (Bundle) -> PermissionCheck {
    override fun invoke(bundle: Bundle) = PermissionCheck(bundle)
}
