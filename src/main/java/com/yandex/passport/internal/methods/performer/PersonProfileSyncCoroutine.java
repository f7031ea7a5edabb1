/*
 * Coroutine body behind PersonProfileSyncPerformer. It limits how often a uid can be synced, using
 * timestamps kept in UidStorage, and then syncs that uid's Android account. Timestamps younger
 * than AuthUrlProvider.CACHE_DURATION count toward the limit, and ten or more of them trigger a
 * UserInfoLimitExceeded report and an AccountSyncException before anything is written. Otherwise
 * the trimmed list is saved back and the synchronizer runs, or NoAccountException is thrown when
 * the uid has no account.
 */
package com.yandex.passport.internal.methods.performer;

import android.accounts.Account;

import app.coroutines.internal.ArityContinuation;
import app.util.CommonUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import com.yandex.passport.api.exception.AccountSyncException;
import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.methods.PersonProfileSyncMethod;
import com.yandex.passport.internal.report.UidParam;
import com.yandex.passport.internal.report.UserInfoLimitExceeded;
import com.yandex.passport.internal.report.reporters.BaseReporter;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.storage.UidStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import collections.TimestampUtils;

public final class PersonProfileSyncCoroutine extends ArityContinuation implements Function2<Object, Object, Object> {
    public final PersonProfileSyncMethod method;
    public final PersonProfileSyncPerformer performer;

    public PersonProfileSyncCoroutine(PersonProfileSyncPerformer personProfileSyncPerformer,
            PersonProfileSyncMethod personProfileSyncMethod,
            Continuation continuation) {
        super(2, continuation);
        performer = personProfileSyncPerformer;
        method = personProfileSyncMethod;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy bound to the given continuation, runs the body once with Unit and returns
        // Unit; exceptions from the body escape from this call.
        PersonProfileSyncCoroutine personProfileSyncCoroutine = (PersonProfileSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        personProfileSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PersonProfileSyncCoroutine(performer, method, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AuthUrlProvider authUrlProvider = performer.personProfileHelper;
            Uid uid = (Uid) method.uid.value;
            authUrlProvider.getClass();
            CommonUtilsKt.checkParameterNotNull(uid, "uid");
            authUrlProvider.clock.getClass();
            // The clock is only null-checked through getClass(); the time itself comes straight
            // from System.currentTimeMillis.
            long currentTimeMillis = System.currentTimeMillis();
            PreferenceStorage preferencesStorage = authUrlProvider.preferencesStorage;
            UidStorage uidStorage = preferencesStorage.forUid(uid);
            // Index 2 selects the keyRotationSyncTimestamps delegate in the delegated-property
            // table of UidStorage; the write below uses the same index.
            KProperty property = UidStorage.$$delegatedProperties[2];
            Iterable iterable = (Iterable) (List) uidStorage.keyRotationSyncTimestamps$delegate.getValue(uidStorage, property);
            ArrayList arrayList = new ArrayList<>();
            for (Object obj2 : iterable) {
                Object timestamp = obj2;
                // TimeUnit.MILLISECONDS.toMillis returns its argument unchanged, so CACHE_DURATION
                // is read as milliseconds. A stamp is kept when it is younger than that: with now
                // at 100000 and a stamp at 40000, the elapsed 60000 keeps it only if
                // CACHE_DURATION exceeds 60000.
                if (currentTimeMillis - ((Number) timestamp).longValue() < TimeUnit.MILLISECONDS.toMillis(AuthUrlProvider.CACHE_DURATION)) {
                    arrayList.add(timestamp);
                }
            }
            // Only entries inside the window count: nine recent stamps pass, ten trip the limit,
            // and old ones never do. The report and the throw both happen before storage is
            // written.
            if (arrayList.size() >= 10) {
                BaseReporter userInfoReporter = authUrlProvider.userInfoReporter;
                userInfoReporter.report(UserInfoLimitExceeded.INSTANCE, new UidParam(uid));
                throw new AccountSyncException(0);
            }
            // The filtered list goes through TimestampUtils.dropOlderThan with the current time
            // and then replaces the stored list.
            ArrayList dropOlderThan = TimestampUtils.dropOlderThan(arrayList, currentTimeMillis);
            UidStorage forUid = preferencesStorage.forUid(uid);
            KProperty updatedProperty = UidStorage.$$delegatedProperties[2];
            forUid.keyRotationSyncTimestamps$delegate.setValue(forUid, updatedProperty, dropOlderThan);
            // Storage is written before this lookup, so the trimmed list is saved even when the
            // uid turns out to have no account.
            PassportAccount account = authUrlProvider.accountsRetriever.getAccount().getAccountByUid(uid);
            if (account != null) {
                Account account2 = account.androidAccount;
                authUrlProvider.accountSynchronizer.sync(account2, true);
                return Unit.INSTANCE;
            }
            throw new NoAccountException(uid);
        } catch (Throwable undeclared) {
            // Everything caught here, including the two exceptions thrown above, is rethrown
            // unchanged; the try only lets checked throwables leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable
        // propagates. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // though the method never returns.
        throw (T) thrown;
    }
}
