/*
 * Coroutine body behind CorruptMasterTokenPerformer. It looks up the account for the method's uid
 * and, when one exists, reports a CORRUPT client-token action for it. It then announces
 * MASTER_TOKEN_INVALID if that account already carries the invalid_master_token login error. An
 * unknown uid does nothing and still completes with Unit. The body has no suspension point, so it
 * runs to the end inside one invokeSuspend call.
 */
package com.yandex.passport.internal.methods.performer;

import android.accounts.Account;

import app.coroutines.internal.ArityContinuation;
import kotlinx.coroutines.CoroutineScope;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.CorruptMasterTokenMethod;
import com.yandex.passport.internal.report.reporters.ClientTokenReportAction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CorruptMasterTokenCoroutine extends ArityContinuation implements Function2<Object, Object, Object> {
    public final CorruptMasterTokenMethod method;
    public final CorruptMasterTokenPerformer performer;

    public CorruptMasterTokenCoroutine(CorruptMasterTokenPerformer corruptMasterTokenPerformer,
            CorruptMasterTokenMethod corruptMasterTokenMethod,
            Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        performer = corruptMasterTokenPerformer;
        method = corruptMasterTokenMethod;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body once with Unit as
        // the resume value. invoke returns Unit whatever the body returned.
        CorruptMasterTokenCoroutine corruptMasterTokenCoroutine = (CorruptMasterTokenCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        corruptMasterTokenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CorruptMasterTokenCoroutine(performer, method, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any account is touched.
        ResultKt.throwOnFailure(obj);
        PassportAccount account = performer.accountsRetriever.getAccount().getAccountByUid((Uid) method.uid.value);
        if (account != null) {
            AccountsUpdater accountsUpdater = performer.accountsUpdater;
            // getClass() on a null reference throws NullPointerException, so this acts as a null
            // check on the updater.
            accountsUpdater.getClass();
            accountsUpdater.tokenActionReporter.reportAnalyticsEvent(ClientTokenReportAction.CORRUPT, account.uid, null);
            Account account2 = account.androidAccount;
            // The login-error check uses the Android account of the found PassportAccount, while
            // the report above uses its uid.
            if (accountsUpdater.helper.hasLoginError(account2, "invalid_master_token")) {
                AccountsAnnouncer.announceDefault(accountsUpdater.accountsAnnouncer, AnalyticsEvent.MASTER_TOKEN_INVALID);
            }
        }
        return Unit.INSTANCE;
    }
}
