package com.yandex.passport.internal.network.response

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.UserInfo

/** What a sign-in or registration answers: the account's master token, its user info and, when issued, a client token. */
class LoginResponse(
    @JvmField val masterToken: MasterToken?,
    @JvmField val userInfo: UserInfo?,
    @JvmField val clientToken: ClientToken?,
)
