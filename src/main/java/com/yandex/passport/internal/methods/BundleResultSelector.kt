/*
 * Maps an integer kind to one preset ApiMethod object, so a slot that takes a bundle can yield a
 * fixed result.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle

// Ignores the bundle and returns the fixed method chosen by kind.
internal class BundleResultSelector(private val kind: Int) : (Bundle) -> ApiMethod {
    /**
     * Any kind other than 1 to 5, such as 0 or -1, falls through to
     * GetCurrentAccountMethod.instance.
     */
    override fun invoke(p1: Bundle): ApiMethod = when(kind) {
        1 -> EmptyResultMethod
        2 -> CancelledResult
        3 -> OkResultMethod
        4 -> UploadDiaryMethod.instance
        5 -> GetFlagMethod
        else -> GetCurrentAccountMethod.instance
    }

    /**
     * Shared selectors for kinds 0 to 5 that callers can reuse instead of building new ones.
     */
    internal companion object {
        val getCurrentAccountSelector = BundleResultSelector(0)
        val emptyResultSelector = BundleResultSelector(1)
        val cancelledResultSelector = BundleResultSelector(2)
        val okResultSelector = BundleResultSelector(3)
        val uploadDiarySelector = BundleResultSelector(4)
        val getFlagSelector = BundleResultSelector(5)
    }
}
