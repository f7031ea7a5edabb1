package com.yandex.passport.internal.ui.account_upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.api.Cancelled;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.api.LoginResult;
import com.yandex.passport.internal.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Upgrades an account: the user signs in to it again (the upgrade pages run in that flow) and the
 * activity ends with what the sign-in ended with. The account and theme come as UpgraderExtras
 * under "passport-upgrader-extras".
 */
public class AccountUpgraderActivity extends BaseActivity {
    public static final int Companion = 0;

    public UpgraderExtras extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.setClassLoader(UpgraderExtras.class.getClassLoader());
            this.extras = bundle.getParcelable("passport-upgrader-extras");
        }
        if (this.extras == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Ends the activity with the sign-in's outcome: the upgraded account's uid on success,
     * RESULT_CANCELED when the user backed out, and a plain finish otherwise. It never suspends.
     */
    public static Object processUpgrade(AccountUpgraderActivity activity, LoginResult result, Continuation continuation) {
        activity.runOnUiThread(() -> {
            if (result instanceof LoggedIn) {
                Intent data = new Intent();
                data.putExtras(((LoggedIn) result).uid.toBundle());
                activity.setResult(Activity.RESULT_OK, data);
            } else if (result instanceof Cancelled) {
                activity.setResult(Activity.RESULT_CANCELED);
            }
            activity.finish();
        });
        return Unit.INSTANCE;
    }
}
