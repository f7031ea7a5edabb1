package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.backend.AccountProvider
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The requests made with an account's master token run through BackendRequestUseCase: it gets the
 * params (an AccountProvider: the token they are made with) and a block that sends the request
 * (SwitchLambda kinds 3, 4 and 5 run the blocks below until the request's Result comes back).
 */

/** The user info requests' params as SwitchLambda names them. */
typealias RequestData = UserInfoParams
typealias RequestArgs = UserInfoParams

/** The user info request SwitchLambda kind 4 sends. */
typealias UsingMasterTokenPostRequest = UsingMasterTokenRequest2

/** Any request factory for the params of UsingMasterTokenBackendRequest. */
typealias UsingMasterTokenRequestCreator = RequestFactoryBase<MasterTokenArgs, StatusResult>

/** A status request made with an account's master token in an environment. */
data class MasterTokenArgs(val environment: Environment, val masterToken: MasterToken) : AccountProvider {
    override fun getAccount(): MasterToken = masterToken
}

/** Sends [request] with [params]: the body of a coroutine whose value is the request's Result. */
abstract class RequestBlock<P>(
    private val request: BackendRequests<P, *>,
    private val params: P,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { request.request(params) as Any? }.startCoroutineUninterceptedOrReturn(continuation)
}

class SendRequestCoroutine(request: UsingMasterTokenRequest, params: RequestData, completion: Continuation<*>?) :
    RequestBlock<Any?>(request, params)

class BackendRequestContinuation(request: UsingMasterTokenPostRequest, params: RequestArgs, completion: Continuation<*>?) :
    RequestBlock<Any?>(request, params)

internal class MasterTokenRequestCoroutine(request: UsingMasterTokenBackendRequest, params: MasterTokenArgs, completion: Continuation<*>?) :
    RequestBlock<MasterTokenArgs>(request, params)
