package com.yandex.passport.internal.ui.domik.smsauth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.DomikActivity;

import java.util.Locale;

/** Helpers of the sign-in screens: addresses as the backend compares them, and the sign-in screen's intent. */
public final class SmsAuthUtils {
    private SmsAuthUtils() {
    }

    /** The address trimmed and in lower case; null stays null. */
    public static String normalizeEmail(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.US);
    }

    /**
     * The sign-in screen for the request: the request under "passport-login-properties", whether
     * it signs in by SMS, and the extras given (if any).
     */
    public static Intent createIntent(Context context, LoginProperties loginProperties, boolean smsAuth, Parcelable account, Bundle extras) {
        Intent intent = new Intent(context, DomikActivity.class);
        intent.putExtra("passport-login-properties", loginProperties);
        intent.putExtra("passport-sms-auth", smsAuth);
        if (account != null) {
            intent.putExtra("passport-account", account);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
