/*
 * Resumable frame for AccountUpgraderActivity.processUpgrade: it keeps the activity, the resume
 * result and the current label, and on resumption feeds itself back into that function.
 */
package com.yandex.passport.internal.ui.account_upgrade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.yandex.passport.api.LoginResult;

import kotlin.coroutines.Continuation;

public final class UpgradeContinuation extends ContinuationImpl {

    public Object result;
    public int continuationLabel;

    public final AccountUpgraderActivity activity;

    public LoginResult session;

    public AccountUpgraderActivity lastActivity;

    public UpgradeContinuation(AccountUpgraderActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed so the suspend function continues from its saved label.
        continuationLabel |= Integer.MIN_VALUE;
        // Re-enters processUpgrade with this object as its continuation, so the function can read
        // the saved label and result.
        return AccountUpgraderActivity.processUpgrade(this.activity, null, this);
    }
}
