package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.backend.AccountProvider
import com.yandex.passport.internal.network.backend.RequestFactoryBase

/*
 * The requests made with an account's master token run through BackendRequestUseCase: it gets the
 * params (an AccountProvider: the token they are made with) and a block that sends the request
 * (SwitchLambda kinds 3, 4 and 5).
 */

/** The user info requests' params as SwitchLambda names them. */
typealias RequestData = UserInfoParams
typealias UsingMasterTokenParams = UserInfoParams

/** Any request factory for the params of UsingMasterTokenBackendRequest. */
typealias UsingMasterTokenRequestCreator = RequestFactoryBase<MasterTokenArgs, StatusResult>

/** A status request made with an account's master token in an environment. */
data class MasterTokenArgs(val environment: Environment, val masterToken: MasterToken) : AccountProvider {
    override fun getAccount(): MasterToken = masterToken
}
