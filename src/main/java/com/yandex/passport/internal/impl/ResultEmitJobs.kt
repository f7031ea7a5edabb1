/*
 * Wraps one value and one MutableSharedFlow into a suspending block that can be started and that
 * emits the value into the flow. ResultEmitJob holds the pair. When it is invoked with a scope and
 * a continuation, it runs the emit as a coroutine that completes into that continuation. Each
 * subclass only reorders its constructor parameters, as (value, completion, flow) or (flow,
 * completion, value), and passes flow and value up. The callbacks in this package pass null for
 * completion.
 */
package com.yandex.passport.internal.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine block the launcher's result callbacks start on its lifecycle scope: it hands one
 * activity result on to one of the launcher's result flows, suspending until the flow takes it.
 */
open class ResultEmitJob(
    private val flow: MutableSharedFlow<Any?>,
    private val value: Any?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * startCoroutineUninterceptedOrReturn runs the emit on the calling thread without going
     * through a dispatcher. If emit has to wait for the flow, it returns COROUTINE_SUSPENDED and
     * the continuation is resumed later. Otherwise it returns emit's Unit at once.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { flow.emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
}

// TransformingResultCallback's pairs: (result, completion, flow). The first of a pair feeds the
// flow shared by several login kinds, the second the kind's own flow.

class AccountArgumentCodec(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

/**
 * The target flow comes from the argument, not the class. TransformingResultCallback gives this
 * job secondLauncher, while AccountArgumentCodec gets firstLauncher for the same result.
 */
class PasswordSuccess(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

class Uid(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

class SendContinuation(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

class AuthRequest(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

class AuthContinuation(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

class ChallengeViewModel(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

class LoginRouterUi(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

class ByMasterToken(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

class ErrorResult(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

class CredentialsArgumentCodec2(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

class AuthorizeByXTokenRequest(value: Any?, completion: Continuation<*>?, flow: MutableSharedFlow<Any?>) : ResultEmitJob(flow, value)

// ScopedResultCallback's and ResultFlowCallback's jobs: (flow, completion, result).

class SetFirstFlagJob(flow: MutableSharedFlow<Any?>, completion: Continuation<*>?, value: Any?) : ResultEmitJob(flow, value)

/**
 * In ScopedResultCallback's variant 1, this job gets loginResults, then null, then the Boolean.
 */
class SetSecondFlagJob(flow: MutableSharedFlow<Any?>, completion: Continuation<*>?, value: Any?) : ResultEmitJob(flow, value)

class SetCredentialJob(flow: MutableSharedFlow<Any?>, completion: Continuation<*>?, value: Any?) : ResultEmitJob(flow, value)

class SetLoginResultJob(flow: MutableSharedFlow<Any?>, completion: Continuation<*>?, value: Any?) : ResultEmitJob(flow, value)

class SetLoginResultAltJob(flow: MutableSharedFlow<Any?>, completion: Continuation<*>?, value: Any?) : ResultEmitJob(flow, value)

class CredentialManagerJob(flow: MutableSharedFlow<Any?>, completion: Continuation<*>?, value: Any?) : ResultEmitJob(flow, value)

class SetUserInfoJob(flow: MutableSharedFlow<Any?>, completion: Continuation<*>?, value: Any?) : ResultEmitJob(flow, value)

/**
 * ResultFlowCallback passes its handler flow and the Result it has already cast, so the job emits
 * a Result rather than the raw object.
 */
class ActivityResultJob(flow: MutableSharedFlow<Any?>, completion: Continuation<*>?, value: Any?) : ResultEmitJob(flow, value)
