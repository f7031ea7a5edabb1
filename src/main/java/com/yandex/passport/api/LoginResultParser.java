package com.yandex.passport.api;

import android.app.Activity;
import android.content.Intent;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.UidFactory;

/**
 * Reads a sign-in screen's activity result back into a LoginResult: the form that
 * ui.bouncer.LoginResults writes (uid and environment, exception, or url to open), or the web
 * login screen's 666.
 */
public final class LoginResultParser {
    private LoginResultParser() {
    }

    public static LoginResult parse(Intent data, int code) {
        if (code == Activity.RESULT_OK && data != null && data.hasExtra("passport-result-uid")) {
            Environment environment = Environment.from(data.getIntExtra("passport-result-environment", 1));
            return new LoggedIn(UidFactory.create(environment, data.getLongExtra("passport-result-uid", 0L)), null, 1, null, 0);
        }
        if (code == 13 && data != null) {
            return new FailedWithException((Throwable) data.getSerializableExtra("exception"));
        }
        if (code == 42 && data != null) {
            return new OpenUrl(data.getStringExtra("passport-result-url"), data.getStringExtra("passport-result-purpose"));
        }
        if (code == 666) {
            // A web page that finished its flow (the standalone web login screen's FinishEvent): no account comes back.
            return Empty.INSTANCE;
        }
        return Cancelled.INSTANCE;
    }
}
