package com.yandex.passport.internal.push;

import logging.LogOutput;
import logging.Logger;
import logging.LoggerBase;
import logging.LoggerProvider;

public final class PushRegistrationExceptionHandler
extends kotlin.coroutines.AbstractCoroutineContextElement
implements app.util2.B_2 {
    public PushRegistrationExceptionHandler(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }

    /**
     * Logs at level 5 only when logging is enabled. The throwable is swallowed here and never
     * rethrown.
     */
    @Override
    public final void J(kotlin.coroutines.CoroutineContext coroutineContext, Throwable throwable) {
        LogOutput logOutput = Logger.logger;
        if (Logger.logger.isEnabled()) {
            Logger.logError(5, null, "Error in push registration", throwable);
        }
        LoggerBase pushRegistration = LoggerProvider.logger;
        LoggerProvider.logger.getClass();
    }
}
