/*
 * Singleton function object that builds a DropAccountMethod from the given bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object DropAccountMethodFactory : (Bundle) -> DropAccountMethod {
    override fun invoke(bundle: Bundle) = DropAccountMethod(bundle)
}
