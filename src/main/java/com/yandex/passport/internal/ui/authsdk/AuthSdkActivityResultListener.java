/*
 * Receives activity results for the auth SDK activity and decides where the flow goes next. Type 0
 * handles a SlothState: it restarts login for account choice or relogin, returns an OAuth token to
 * the caller through setResult, finishes on cancel, or reopens the auth SDK from the intent extras
 * for any other state. Any other type handles a LoginResult: after a successful login it rebuilds
 * the request with the new uid and launches slothLauncher. Otherwise it finishes.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.yandex.passport.api.Cancelled;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.api.LoginResult;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothState;
import com.yandex.passport.internal.ui.sloth.authsdk.CancelledState;
import com.yandex.passport.internal.ui.sloth.authsdk.ChooseAccountState;
import com.yandex.passport.internal.ui.sloth.authsdk.ReloginState;
import com.yandex.passport.internal.ui.sloth.authsdk.SuccessResultState;
import com.yandex.passport.sloth.data.SlothDataRepository;

import java.util.List;

public final class AuthSdkActivityResultListener implements ActivityResultCallback {
    public final AuthSdkActivity activity;
    /**
     * 0 selects the SlothState branch, and any other value selects the LoginResult branch.
     */
    public final int type;

    public AuthSdkActivityResultListener(AuthSdkActivity authSdkActivity, int i) {
        this.type = i;
        this.activity = authSdkActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                SlothState result = (SlothState) obj;
                AuthSdkActivity this$0 = this.activity;
                int i = AuthSdkActivity.COMPANION_ID;
                D5.a_2.n(this$0, "this$0");
                if (result instanceof ChooseAccountState) {
                    // The challenge uid goes in the first uid position with 2 as the last
                    // argument. Relogin below passes its selected uid in the second position with
                    // 1.
                    AuthSdkActivity.startLogin(this$0, ((ChooseAccountState) result).challengeUid, null, 2);
                    return;
                } else if (result instanceof ReloginState) {
                    AuthSdkActivity.startLogin(this$0, null, ((ReloginState) result).selectedUid, 1);
                    return;
                } else if (result instanceof SuccessResultState) {
                    D5.a_2.l(result, "result");
                    SuccessResultState successResultState = (SuccessResultState) result;
                    Intent intent = new Intent();
                    // The calling app reads the token, token type and expiry under these
                    // com.yandex.auth keys, so renaming a key breaks callers.
                    intent.putExtra("com.yandex.auth.EXTRA_OAUTH_TOKEN", successResultState.accessToken);
                    intent.putExtra("com.yandex.auth.EXTRA_OAUTH_TOKEN_TYPE", successResultState.tokenType);
                    intent.putExtra("com.yandex.auth.OAUTH_TOKEN_EXPIRES", successResultState.expiresIn);
                    // -1 is Activity.RESULT_OK, so the caller sees a successful result carrying
                    // the intent above.
                    this$0.setResult(-1, intent);
                    this$0.finish();
                    return;
                } else if (D5.a_2.f(result, CancelledState.INSTANCE)) {
                    this$0.finish();
                    return;
                } else {
                    // Any other state reopens the auth SDK from the original request in the intent
                    // extras. Without extras there is nothing to reopen from, so it throws
                    // IllegalStateException.
                    Bundle e = this$0.getIntent().getExtras();
                    if (e != null) {
                        this$0.openAuthSdk(AuthSdkProperties.fromBundle(e));
                        return;
                    }
                    throw new IllegalStateException("Required value was null.".toString());
                }
            default:
                LoginResult result2 = (LoginResult) obj;
                AuthSdkActivity this$02 = this.activity;
                int i2 = AuthSdkActivity.COMPANION_ID;
                D5.a_2.n(this$02, "this$0");
                if (result2 instanceof LoggedIn) {
                    // The result is only turned into a log string when logging is enabled.
                    if (V1.d_2.a.isEnabled()) {
                        V1.d_2.c(2, null, "result " + result2, 8);
                    }
                    Bundle extras = this$02.getIntent().getExtras();
                    if (extras != null) {
                        // The request is read again from the intent, so clientId, scopes, response
                        // type and the other fields carry over unchanged into the rebuilt
                        // properties.
                        AuthSdkProperties request = AuthSdkProperties.fromBundle(extras);
                        LoggedIn loggedIn = (LoggedIn) result2;
                        Uid internalEntity = n6.h_2.r(loggedIn.uid);
                        String clientId = request.clientId;
                        D5.a_2.n(clientId, "clientId");
                        List scopes = request.scopes;
                        D5.a_2.n(scopes, "scopes");
                        String responseType = request.responseType;
                        D5.a_2.n(responseType, "responseType");
                        LoginProperties loginProperties = request.loginProperties;
                        D5.a_2.n(loginProperties, "loginProperties");
                        // Copy of the request with the logged-in uid as the selected account
                        SlothDataRepository repository = new AuthSdkProperties(clientId, scopes, responseType, loginProperties, request.forceConfirm, internalEntity, request.callerPackage, request.callerSignature, request.appIdentifier)
                                .toSlothParams(n6.h_2.r(loggedIn.uid));
                        // The sloth screen starts with the logged-in uid, which appears both in
                        // the copied properties and as the toSlothParams argument.
                        this$02.slothLauncher.launch(repository);
                        return;
                    }
                    throw new IllegalStateException("Required value was null.".toString());
                } else if (D5.a_2.f(result2, Cancelled.INSTANCE)) {
                    this$02.finish();
                    return;
                } else {
                    this$02.finish();
                    return;
                }
        }
    }
}
