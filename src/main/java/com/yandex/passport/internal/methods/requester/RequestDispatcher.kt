package com.yandex.passport.internal.methods.requester

import android.content.Context
import android.os.Bundle
import app.util.buildProviderUri
import com.yandex.passport.internal.methods.ApiMethod
import com.yandex.passport.internal.methods.MethodArgument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Host side of a method call: packs the method's arguments into a Bundle, calls the SDK's
 * internal provider with the method name, and decodes the reply with the method.
 */
class RequestDispatcher(private val context: Context) {

    /** The success value, or a failure value carrying the exception the SDK sent back. */
    suspend fun dispatch(method: ApiMethod): Any? = withContext(Dispatchers.IO) {
        val arguments = Bundle()
        for (argument in method.getArguments()) {
            (argument as MethodArgument).putInto(arguments)
        }
        val reply = context.contentResolver.call(
            buildProviderUri(context.packageName),
            method.methodName.name,
            null,
            arguments,
        ) ?: throw IllegalStateException("No reply from the provider to ${method.methodName}")
        method.parseResult(reply)
    }
}
