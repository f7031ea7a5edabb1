/*
 * Runs a CorruptMasterTokenMethod by executing CorruptMasterTokenCoroutine through
 * Checks.runBlockingCatching and returns a Result-style value. A failure read with
 * Result.exceptionOrNull is thrown and caught at once, so it comes back as a new failure wrapping
 * the same throwable. No error mapping is applied, unlike in PersonProfileSyncPerformer.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.Checks;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.CorruptMasterTokenMethod;

import kotlin.ResultKt;
import lang.Result;

public final class CorruptMasterTokenPerformer implements MethodPerformer {
    /**
     * Holds the AccountProvider the coroutine uses to find the account by uid; the field keeps the
     * name accountsRetriever.
     */
    public final AccountProvider accountsRetriever;
    /**
     * Supplies the token reporter, the login-error helper and the announcer that the coroutine
     * calls.
     */
    public final AccountsUpdater accountsUpdater;

    public CorruptMasterTokenPerformer(AccountProvider accountProvider,
            AccountsUpdater accountsUpdater) {
        CommonUtilsKt.checkParameterNotNull(accountProvider, "accountsRetriever");
        CommonUtilsKt.checkParameterNotNull(accountsUpdater, "accountsUpdater");
        this.accountsRetriever = accountProvider;
        this.accountsUpdater = accountsUpdater;
    }

    @Override // com.yandex.passport.internal.methods.performer.MethodPerformer
    public final Object perform(ApiMethod method) {
        CorruptMasterTokenMethod corruptMasterTokenMethod = (CorruptMasterTokenMethod) method;
        CommonUtilsKt.checkParameterNotNull(corruptMasterTokenMethod, "method");
        Object runBlockingCatching = Checks.runBlockingCatching(new CorruptMasterTokenCoroutine(this, corruptMasterTokenMethod, null));
        Throwable exception = Result.exceptionOrNull(runBlockingCatching);
        if (exception != null) {
            try {
                throw exception;
            } catch (Throwable th) {
                runBlockingCatching = ResultKt.createFailure(th);
            }
        }
        return runBlockingCatching;
    }
}
