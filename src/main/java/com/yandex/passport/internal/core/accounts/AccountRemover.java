/*
 * Removes an account synchronously. It looks up the account by uid in the current snapshot and
 * hands it to AccountsUpdater with a RemoveAccountCallback. Then it blocks on a one-count latch
 * until that callback fires. The callback stores any failure in a shared AtomicReference before
 * releasing the latch. After await returns, an empty reference means success, and a stored
 * exception is rethrown wrapped in PassportMessageException.
 */
package com.yandex.passport.internal.core.accounts;

import android.content.Context;

import com.yandex.passport.api.exception.PassportMessageException;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.database.LegacyDatabaseHelper;
import com.yandex.passport.internal.entities.Uid;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import support.HashUtils;
import app.util.CommonUtilsKt;

public final class AccountRemover {
    public final AccountsRetriever accountsRetriever;
    public final AccountsUpdater accountsUpdater;
    public final Context context;
    public final EventReporter eventReporter;
    public final LegacyDatabaseHelper backend;
    public static final String[] TRUSTED_PACKAGES = {"ru.yandex.mail", "ru.yandex.disk", "com.yandex.passport.testapp", "yandex.auto"};

    public AccountRemover(Context context, AccountsRetriever accountsRetriever, AccountsUpdater accountsUpdater, EventReporter eventReporter) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(accountsRetriever, "accountsRetriever");
        CommonUtilsKt.checkParameterNotNull(accountsUpdater, "accountsUpdater");
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        this.context = context;
        this.accountsRetriever = accountsRetriever;
        this.accountsUpdater = accountsUpdater;
        this.eventReporter = eventReporter;
        this.backend = new LegacyDatabaseHelper(context);
    }

    /**
     * Returns only after the updater reports an outcome through the callback. A failure or an
     * interrupted wait surfaces as PassportMessageException.
     */
    public final void removeAccount(Uid uid, boolean force, int revokePlace) throws PassportMessageException {
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        HashUtils.checkValue(revokePlace, "revokePlace");
        PassportAccount account = this.accountsRetriever.getSnapshot().getAccount(uid);
        // An unknown uid is not an error: nothing is removed, the method returns at once, and the
        // updater is never called.
        if (account == null) {
            return;
        }
        // The reference and latch are shared with the callback, which counts the latch down
        // exactly once on either success or failure.
        AtomicReference reference = new AtomicReference();
        CountDownLatch latch = new CountDownLatch(1);
        RemoveAccountCallback callback = new RemoveAccountCallback(latch, reference, uid);
        AccountsUpdater accountsUpdater = this.accountsUpdater;
        accountsUpdater.removeAccount(account, callback, force, revokePlace);
        try {
            latch.await();
        } catch (InterruptedException e) {
            // An interrupt while waiting is turned into a PassportMessageException with code 0.
            // The removal itself may still finish in the background.
            throw new PassportMessageException("timeout while waiting for account removal", 0);
        }
        // A non-null value here is the exception passed to the callback's onFailure, wrapped so
        // callers see a single exception type.
        if (reference.get() != null) {
            Object caught = reference.get();
            CommonUtilsKt.checkNotNullConcat(caught, "caughtException.get()");
            Throwable throwable = (Throwable) caught;
            throw new PassportMessageException(throwable);
        }
    }
}
