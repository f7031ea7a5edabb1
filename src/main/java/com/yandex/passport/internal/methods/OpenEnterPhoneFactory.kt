/*
 * Singleton function object that builds an OpenEnterPhone from the given bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

internal object OpenEnterPhoneFactory : (Bundle) -> OpenEnterPhone {
    override fun invoke(bundle: Bundle) = OpenEnterPhone(bundle)
}
