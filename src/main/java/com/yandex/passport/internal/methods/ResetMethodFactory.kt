/*
 * Singleton function object that builds a ResetMethod from the given bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object ResetMethodFactory : (Bundle) -> ResetMethod {
    override fun invoke(bundle: Bundle) = ResetMethod(bundle)
}
