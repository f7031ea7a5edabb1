/*
 * No-argument callback. Kind 0 reports a crash message through finishWithError, and any other kind
 * passes Success on with the activity.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.api.Success

internal class UserMenuCloseHandler(
    private val activity: UserMenuActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.finishWithError("Sloth returned crash")
            else -> com.bumptech.glide.e_2.a0(activity, x2.j_2.A(Success))
        }
    }
}
