package com.yandex.passport.internal.ui.authsdk;

import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.base.IntentFactory;
import com.yandex.passport.internal.ui.util.ObservableValue;
import com.yandex.passport.internal.ui.util.ProgressHolder;
import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase;

import app.callbacks.DispatchRunnable;
import l1.p_2;

/**
 * The consent flow for a calling app: a chain of steps (account, permissions, token), each run on a
 * worker thread and handing on the next until one ends the chain.
 */
public final class AuthSdkViewModel extends BaseViewModel {
    public final EventReporter eventReporter;
    public final AccountProvider accountProvider;
    public final AccountsUpdater accountSaver;
    public final ClientsByEnvironment clientsByEnvironment;
    public final AuthSdkProperties properties;
    public final GetSuggestedLanguageUseCase suggestedLanguageUseCase;
    public final AuthParams requestParams;
    public final p_2 intentEvents = new p_2(2);
    public final ProgressHolder commandEvent = new ProgressHolder();
    public final ProgressHolder errors = new ProgressHolder();
    /** The flow's events (AuthSdkAction per step, AuthSdkEvent with the result) as the screen watches them. */
    public final ObservableValue accountReady = this.events;
    /** The permissions to show, as AuthSdkPermissionsState posts them. */
    public final ObservableValue permissionsReady = this.commandEvent;
    public AuthStep step;

    public AuthSdkViewModel(EventReporter eventReporter, AccountProvider accountProvider, AccountsUpdater accountSaver, ClientsByEnvironment clientsByEnvironment, AuthSdkProperties properties, GetSuggestedLanguageUseCase suggestedLanguageUseCase, Bundle savedState) {
        this.eventReporter = eventReporter;
        this.accountProvider = accountProvider;
        this.accountSaver = accountSaver;
        this.clientsByEnvironment = clientsByEnvironment;
        this.properties = properties;
        this.suggestedLanguageUseCase = suggestedLanguageUseCase;
        this.requestParams = new AuthParams(properties);
        AuthStep saved = savedState != null ? (AuthStep) savedState.getParcelable("state") : null;
        if (saved == null) {
            // A fresh start looks at the account the caller chose, if any.
            this.step = new AccountStep(properties.selectedUid);
            runSteps();
        } else {
            this.step = saved;
        }
    }

    /** Runs the current step and its successors on a worker thread; an error shown for an earlier run is gone. */
    public final void runSteps() {
        this.errors.l(null);
        setProgress(true);
        new Thread(new DispatchRunnable(27, this)).start();
    }

    public final void setProgress(boolean busy) {
        setBusy(busy);
    }

    /** The failed step stays the current one: the screen shows the error for its account, and retry runs it again. */
    public final void handleError(Exception error, ParcelableAccount account) {
        setProgress(false);
        this.errors.m(new DomikErrorInfo(String.valueOf(error.getMessage()), error));
    }

    /**
     * The user wants another account: the sign-in offers the device's accounts to choose from, and
     * its result goes on with the chosen one (was: the flow started over with none chosen, which
     * with one account on the device took that one again, so the button and the menu did nothing).
     */
    public final void requestAccountChange(boolean showAccounts) {
        this.step = new AuthSdkAuthorizedState(null, showAccounts);
        this.intentEvents.post(new IntentFactory(new AuthSdkAction(this, 3, null), AuthSdkActivity.LOGIN_REQUEST));
    }

    /** The user declined: the flow stops and the caller gets no token. */
    public final void onDeclineClick() {
        this.step = null;
        setProgress(false);
    }

    /** The user wants to sign in with another account. */
    public final void onChooseAccountClick() {
        requestAccountChange(true);
    }

    /** The user allowed access: the token is asked for the account the permissions were shown for. */
    public final void onAcceptClick() {
        AuthStep current = this.step;
        if (current instanceof AuthSdkPermissionsState) {
            AuthSdkPermissionsState state = (AuthSdkPermissionsState) current;
            this.step = new AccountUpgradeStep(state.permissionsResult, state.account);
            runSteps();
        }
    }

    /**
     * A sign-in started by the flow came back (as the sign-in screen hands it back): with an account the flow goes on with it;
     * any other result (cancelled, failed) ends the flow as a decline does, and the screen closes.
     */
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        com.yandex.passport.api.LoginResult result = com.yandex.passport.api.LoginResultParser.parse(data, resultCode);
        if (result instanceof com.yandex.passport.api.LoggedIn) {
            this.step = new AccountStep(((com.yandex.passport.api.LoggedIn) result).uid);
            runSteps();
        } else {
            onDeclineClick();
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        bundle.putParcelable("state", this.step);
    }
}
