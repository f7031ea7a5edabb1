/*
 * A bound reference to an activity's viewModel property. It records the declaring class and getter
 * signature for reflection, while get reads the property directly from the receiver.
 */
package com.yandex.passport.internal.ui.router

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound reference to the `viewModel` property: kind 1 points at [LoginRouterActivity],
 * any other kind at [GlobalRouterActivity].
 */
class RouterViewModelReference(
    @JvmField val kind: Int,
    receiver: Any?
) : PropertyReference0Impl(
    receiver,
    if (kind != 1) GlobalRouterActivity::class.java else LoginRouterActivity::class.java,
    "viewModel",
    if (kind != 1) "getViewModel()Lcom/yandex/passport/internal/ui/router/GlobalRouterViewModel;"
    else "getViewModel()Lcom/yandex/passport/internal/ui/router/LoginRouterViewModel;",
    0
) {

    override fun get(): Any? {
        return when (kind) {
            // Kind 0 reads GlobalRouterActivity's view model, and any other kind casts the
            // receiver to LoginRouterActivity.
            0 -> (receiver as GlobalRouterActivity).viewModel
            else -> (receiver as LoginRouterActivity).viewModel
        }
    }
}
