package com.yandex.passport.internal.ui.account_upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.passport.bridge.SwitchCallback;
import app.result.ActivityContract;
import com.yandex.passport.api.Cancelled;
import com.yandex.passport.api.Empty;
import com.yandex.passport.api.FailedWithException;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.api.LoginResult;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Upgrades an account: the user signs in to it again (the upgrade pages run in that flow) and the
 * activity ends with what the sign-in ended with. The account and theme come as UpgraderExtras
 * under "passport-upgrader-extras".
 */
public class AccountUpgraderActivity extends BaseActivity {
    public static final int Companion = 0;

    public UpgraderExtras extras;

    public UpgradeViewModel viewModel;

    /** The web login screen the completion page runs in (ActivityContract 8); its result goes to SwitchCallback 0. */
    public final ActivityResultLauncher slothLauncher = registerForActivityResult(new ActivityContract(8), new SwitchCallback(0, this));

    /**
     * Whether the web login screen was started; kept in the saved state, so that a screen recreated
     * before that (its start ended with the old screen) starts again.
     */
    public boolean started;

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
            return;
        }
        // A spinner while the completion page is looked up.
        setContentView(new UpgradeProgressView(this, true).getRoot());
        this.viewModel = new ViewModelProvider(this, PassportDiHolder.getComponent().getViewModelsFactory()).get(UpgradeViewModel.class);
        this.started = savedInstanceState != null && savedInstanceState.getBoolean("started");
        if (!this.started) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new UpgradeStartLambda(this));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("started", this.started);
    }

    /**
     * Ends the activity with the sign-in's outcome: the upgraded account's uid on success (a
     * completion page that finished its flow, Empty, upgraded the account it was opened for),
     * RESULT_CANCELED when the user backed out, the failure (result 13 with the "exception", as
     * UpgradeStartLambda ends) when the page ended with errors, and a plain finish otherwise. It
     * never suspends.
     */
    public static Object processUpgrade(AccountUpgraderActivity activity, LoginResult result, Continuation continuation) {
        activity.runOnUiThread(() -> {
            if (result instanceof LoggedIn) {
                Intent data = new Intent();
                data.putExtras(((LoggedIn) result).uid.toBundle());
                activity.setResult(Activity.RESULT_OK, data);
            } else if (result instanceof Empty) {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtras(activity.extras.uid.toBundle()));
            } else if (result instanceof Cancelled) {
                activity.setResult(Activity.RESULT_CANCELED);
            } else if (result instanceof FailedWithException) {
                activity.setResult(13, new Intent().putExtra("exception", ((FailedWithException) result).throwable));
            }
            activity.finish();
        });
        return Unit.INSTANCE;
    }
}
