package com.yandex.passport.internal.autologin

import com.yandex.passport.internal.PassportAccount

/**
 * An automatic sign-in over the given accounts. The mode is the host's auto-login mode:
 * [EXACTLY_ONE] signs in only when there is exactly one account, any other mode takes the first
 * account that can still be signed in.
 */
class AutoLoginRequest(val mode: Int, val accounts: List<PassportAccount>) {
    companion object {
        const val EXACTLY_ONE = 1
    }
}
