package com.yandex.passport.internal.ui.account_upgrade;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;

/**
 * The sign-in screen's intent under the shrunk name ActivityContract kind 4 calls: the login
 * properties under the key BouncerActivity reads them from.
 */
public final class n_2 {
    private n_2() {
    }

    public static Intent c(ComponentActivity activity, LoginProperties properties) {
        return new Intent(activity, BouncerActivity.class).putExtra(BouncerActivity.KEY_LOGIN_PROPERTIES, properties);
    }
}
