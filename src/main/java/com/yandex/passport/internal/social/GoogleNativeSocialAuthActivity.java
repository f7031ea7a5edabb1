package com.yandex.passport.internal.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.callbacks.DispatchRunnable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;

/**
 * The native Google sign-in: Play services' account chooser asks for DEFAULT_SCOPE and an offline
 * code for the server client id the intent carries ("client-id"). The activity ends with the code
 * ("social-token", RESULT_OK), with the failure ("exception", result code 13), or cancelled.
 */
public class GoogleNativeSocialAuthActivity extends Activity {
    public static final Scope DEFAULT_SCOPE = new Scope(Scopes.EMAIL);

    private static final int REQUEST_SIGN_IN = 1;

    private static final int RESULT_EXCEPTION = 13;

    private GoogleSignInClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInOptions.Builder options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(DEFAULT_SCOPE);
        String clientId = getIntent().getStringExtra("client-id");
        if (clientId != null) {
            options.requestServerAuthCode(clientId);
        }
        client = GoogleSignIn.getClient(this, options.build());
        // The chooser opens once the window is up (DispatchRunnable kind 26), not again after a
        // recreation.
        if (savedInstanceState == null) {
            getWindow().getDecorView().post(new DispatchRunnable(26, this));
        }
    }

    /** Opens Play services' account chooser. */
    public void startSignIn() {
        startActivityForResult(client.getSignInIntent(), REQUEST_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SIGN_IN) {
            return;
        }
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            setResult(RESULT_OK, new Intent().putExtra("social-token", account.getServerAuthCode()));
        } catch (ApiException e) {
            if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                setResult(RESULT_CANCELED);
            } else {
                setResult(RESULT_EXCEPTION, new Intent().putExtra("exception", e));
            }
        }
        finish();
    }
}
