package com.yandex.passport.internal.core.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.yandex.passport.internal.di.PassportDiHolder;

/** Hands the system the SDK component's account authenticator for the SDK's account type. */
public final class AuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return PassportDiHolder.getPassportProcessGlobalComponent().getAuthenticator().getIBinder();
    }
}
