package com.yandex.passport.api;

import android.content.Context;

import com.yandex.passport.internal.impl.BaseApiImpl;
import com.yandex.passport.internal.impl.PassportApiImpl;

/** Makes the host's handle on the account SDK. */
public final class PassportFactory {
    private PassportFactory() {
    }

    /** The SDK's API for the host app, calling the SDK through the application context. */
    public static PassportApiImpl create(Context context) {
        D5.a_2.n(context, "context");
        return new PassportApiImpl(new BaseApiImpl(context.getApplicationContext()));
    }
}
