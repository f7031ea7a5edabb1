package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.yandex.passport.api.FailedWithException;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.api.LoginResult;
import com.yandex.passport.api.OpenUrl;
import com.yandex.passport.internal.entities.Uid;

/**
 * The sign-in's result as the sign-in activity hands it back to its caller: the signed-in account's
 * environment and uid (what the host's login contract reads), the exception, or the url to open.
 */
public final class LoginResults {
    private LoginResults() {
    }

    public static ActivityResult toResultData(LoginResult result) {
        Intent data = new Intent();
        if (result instanceof LoggedIn) {
            LoggedIn loggedIn = (LoggedIn) result;
            Object account = loggedIn.uid;
            Uid uid = (Uid) account;
            data.putExtra("passport-result-environment", uid.environment.id);
            data.putExtra("passport-result-uid", uid.value);
            // The number a phone binding stored (the page's storePhoneNumber), which the app's
            // binding (AccountDelegateImpl.bindPhone) reads under "phone-number"; it was dropped.
            if (loggedIn.phoneNumber != null) {
                data.putExtra("phone-number", loggedIn.phoneNumber);
            }
            return new ActivityResult(Activity.RESULT_OK, data);
        }
        if (result instanceof FailedWithException) {
            data.putExtra("exception", ((FailedWithException) result).throwable);
            return new ActivityResult(13, data);
        }
        if (result instanceof OpenUrl) {
            data.putExtra("passport-result-url", ((OpenUrl) result).url);
            data.putExtra("passport-result-purpose", ((OpenUrl) result).purpose);
            return new ActivityResult(42, data);
        }
        // Cancelled, and Empty (the sign-in was not allowed).
        return new ActivityResult(Activity.RESULT_CANCELED, data);
    }
}
