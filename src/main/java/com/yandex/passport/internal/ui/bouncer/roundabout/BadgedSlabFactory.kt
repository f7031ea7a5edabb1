/*
 * Adapts an injected Provider of BadgedSlab into a (Context) -> BadgedSlab function; every invoke
 * returns provider.get(), so whether a slab is new or shared depends on the provider's scope.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.Context
import javax.inject.Provider
import plainviews.BadgedSlab

class BadgedSlabFactory(
    private val provider: Provider<out BadgedSlab>,
    private val index: Int
) : (Context) -> BadgedSlab {
    /**
     * Returns the slab supplied by [provider].
     */
    override fun invoke(context: Context): BadgedSlab =
        when (index) {
            0 -> provider.get()
            1 -> provider.get()
            2 -> provider.get()
            else -> provider.get()
        }
}
