/*
 * Supplies the platform's shared CookieManager instance as a callable object.
 */
package com.yandex.passport.sloth

import android.webkit.CookieManager

internal object CookieManagerProvider : () -> CookieManager {
    override fun invoke() = CookieManager.getInstance()
}
