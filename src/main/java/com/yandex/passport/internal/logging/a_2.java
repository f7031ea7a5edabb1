package com.yandex.passport.internal.logging;

import com.yandex.passport.api.Q_2;

import V1.e_2;

/** The host's logger from the properties, as the SDK's log sink (V1.d_2.a). */
public final class a_2 implements e_2 {
    public final Q_2 logger;

    public a_2(Q_2 logger) {
        this.logger = logger;
    }

    @Override
    public boolean isEnabled() {
        return logger.isEnabled();
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        logger.log(priority, tag, message, throwable);
    }
}
