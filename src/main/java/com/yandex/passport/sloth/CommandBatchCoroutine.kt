package com.yandex.passport.sloth

suspend fun sendCommandBatch(urlErrorHandler: UrlErrorHandler, commands: List<@JvmSuppressWildcards SlothError>) {
    // The whole command list goes out as one ErrorResult event.
    urlErrorHandler.eventSender.sendResult(ErrorResult(commands))
}

/** The coroutine UrlErrorHandler launches on the sloth scope: sends [errors] as one batch. */
class CommandBatchCoroutine(
    private val urlErrorHandler: UrlErrorHandler,
    private val errors: List<@JvmSuppressWildcards SlothError>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendCommandBatch(urlErrorHandler, errors)
}
