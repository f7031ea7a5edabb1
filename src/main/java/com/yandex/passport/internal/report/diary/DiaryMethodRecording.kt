/*
 * Records one diary row for an API method call, then one row for each of its arguments. The work
 * runs as a coroutine body through the function-type invoke. Flags, numbers and enums keep their
 * value, and any other argument keeps only its class name.
 */
package com.yandex.passport.internal.report.diary

import com.yandex.passport.internal.database.diary.DiaryMethodEntity
import com.yandex.passport.internal.database.diary.DiaryParameterEntity
import com.yandex.passport.internal.methods.ApiMethod
import com.yandex.passport.internal.methods.MethodArgument
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Records in the diary that [method] was called, and with which arguments: a flag, number or enum
 * by its value, anything else (tokens, accounts, credentials) only by its type.
 */
class DiaryMethodRecording(
    private val diary: DiaryRecorder,
    private val method: ApiMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * Starts record() directly in the caller's continuation, without dispatching. It returns
     * record's result or the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { record() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun record() {
        val name = method.methodName.name
        val issuedAt = System.currentTimeMillis()
        // The method row and every parameter row share this name and timestamp. Failed writes come
        // back as Result values that nothing checks, so the loop still runs.
        diary.entityRecorder.recordMethodEntity(DiaryMethodEntity(name, false, issuedAt))
        for (argument in method.getArguments()) {
            argument as MethodArgument
            // Example: true gives "true" and 42 gives "42", while a String argument gives
            // "String".
            val value = when (val v = argument.value) {
                is Boolean, is Number, is Enum<*> -> v.toString()
                null -> "null"
                else -> v.javaClass.simpleName
            }
            diary.entityRecorder.recordParameterEntity(DiaryParameterEntity(argument.parameter.key, name, value, issuedAt))
        }
    }
}
