/*
 * Singleton function object that builds a FetchTokenMethod from the given bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object FetchTokenMethodFactory : (Bundle) -> FetchTokenMethod {
    override fun invoke(bundle: Bundle) = FetchTokenMethod(bundle)
}
