package com.yandex.passport.internal.ui.authsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.ChallengeInfo;
import com.yandex.passport.internal.properties.LoginPropertiesCopy;
import com.yandex.passport.internal.ui.PassportActivity;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.sloth.authsdk.SuccessResultState;

import app.result.ActivityContract;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The consent screen another app opens to get a token: the request comes as AuthSdkProperties
 * under "auth_sdk_properties" and the token goes back in the result extras.
 */
public class AuthSdkActivity extends PassportActivity {
    public static final int COMPANION_ID = 0;
    /** Request code of the sign-in started from here. */
    public static final int LOGIN_REQUEST = 400;

    public final Lazy E = LazyKt.lazy(PassportDiHolder::getPassportProcessGlobalComponent);

    /**
     * Opens the web consent screen (AuthSdkSlothActivity, ActivityContract kind 9) for a request;
     * its outcome comes back to AuthSdkActivityResultListener kind 0.
     */
    public final ActivityResultLauncher slothLauncher = registerForActivityResult(new ActivityContract(9), new AuthSdkActivityResultListener(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.widget.FrameLayout container = new android.widget.FrameLayout(this);
        container.setId(com.yandex.passport.R.id.container);
        setContentView(container);
        // The consent fragment hands the allowed request's token on through the AuthViewModel it
        // shares with this activity: the caller gets it as the web consent screen's success gives it.
        new ViewModelProvider(this).get(AuthViewModel.class).errors.observe(this, result -> {
            ChallengeInfo token = ((TokenResult) result).challenge;
            new AuthSdkActivityResultListener(this, 0).onActivityResult(new SuccessResultState(token.timestamp, token.sessionId, token.challengeType));
        });
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                throw new IllegalStateException("Required value was null.");
            }
            openAuthSdk(AuthSdkProperties.fromBundle(extras));
        }
    }

    /**
     * Shows the consent screen for the request. The caller's extras come along as the fragment's
     * arguments, where it reads the caller's "com.yandex.auth.DISALLOW_ACCOUNT_CHANGE".
     */
    public final void openAuthSdk(AuthSdkProperties properties) {
        AuthSdkFragment fragment = new AuthSdkFragment();
        Bundle extras = getIntent().getExtras();
        Bundle arguments = extras != null ? new Bundle(extras) : new Bundle();
        arguments.putParcelable("auth_sdk_properties", properties);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(com.yandex.passport.R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Asks the user to sign in (again): to the challenged account, or to the selected one. The
     * consent screen gets the result back through onActivityResult.
     */
    public static void startLogin(AuthSdkActivity activity, Uid challengeUid, Uid selectedUid, int mode) {
        AuthSdkProperties properties = AuthSdkProperties.fromBundle(activity.getIntent().getExtras());
        Intent intent = new Intent(activity, GlobalRouterActivity.class);
        intent.putExtra("passport-login-properties", properties.loginProperties);
        Uid uid = challengeUid != null ? challengeUid : selectedUid;
        // The account goes in as the sign-in's relogin uid, as AuthSdkAction puts it (was: under
        // "passport-uid", which neither the router nor the sign-in screen reads).
        if (uid != null) {
            intent.putExtra("passport-login-properties", LoginPropertiesCopy.copy(properties.loginProperties, uid, properties.loginProperties.loginHint, properties.loginProperties.selectedUid, properties.loginProperties.authParams));
        }
        activity.startActivityForResult(intent, LOGIN_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST && resultCode != Activity.RESULT_OK) {
            finish();
        }
    }
}
