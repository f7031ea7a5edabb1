package com.yandex.passport.sloth

suspend fun sendCommandBatch(urlErrorHandler: UrlErrorHandler, commands: List<@JvmSuppressWildcards SlothError>) {
    // The whole command list goes out as one ErrorResult event.
    urlErrorHandler.eventSender.sendResult(ErrorResult(commands))
}
