package com.yandex.passport.internal.ui.authsdk;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.LoginPropertiesCopy;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.legacy.lx.ContextFunction;

/**
 * Kind 0: the flow started a step for this account (an event for the screen). Kind 3: builds the
 * sign-in intent that asks the user to sign in to the account again (or, with no uid, to pick one).
 */
public final class AuthSdkAction implements ContextFunction {
    public final int kind;
    public final AuthSdkViewModel viewModel;
    public final ParcelableAccount account;
    public final Uid uid;

    public AuthSdkAction(int kind, ParcelableAccount account) {
        this.kind = kind;
        this.viewModel = null;
        this.account = account;
        this.uid = null;
    }

    public AuthSdkAction(AuthSdkViewModel viewModel, int kind, Uid uid) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.account = null;
        this.uid = uid;
    }

    @Override
    public Object apply(Context context) {
        LoginProperties properties = viewModel.properties.loginProperties;
        // The account goes in as the sign-in's relogin uid, as the sign-in screen asks for a sign-in to the
        // same account again (BouncerActorLambda's invalid token) (was: put under "passport-uid", which
        // neither the router nor the sign-in screen reads, so the user was offered the device's accounts
        // to pick from). Without a uid the sign-in offers them to choose from.
        if (uid != null) {
            properties = LoginPropertiesCopy.copy(properties, uid, properties.loginHint, properties.selectedUid, properties.authParams);
        }
        return new Intent(context, GlobalRouterActivity.class).putExtra("passport-login-properties", properties);
    }
}
