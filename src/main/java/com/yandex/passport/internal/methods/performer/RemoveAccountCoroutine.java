/*
 * Coroutine body behind RemoveAccountPerformer. It decides whether the host app may remove
 * accounts, reports the attempt, and only then removes the account for the method's uid.
 * Permission comes from a prefix match of the package name against
 * AccountRemover.TRUSTED_PACKAGES, and falls back to the passport_accounts_remove_allowed boolean
 * resource. A refused attempt is still reported and ends in PassportMessageException.
 */
package com.yandex.passport.internal.methods.performer;

import android.content.Context;

import app.coroutines.internal.ArityContinuation;
import kotlin.text.StringsKt;
import app.util.CommonUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import com.yandex.passport.R;
import com.yandex.passport.api.exception.PassportMessageException;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.RemoveAccountMethod;
import java.util.HashMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RemoveAccountCoroutine extends ArityContinuation implements Function2<Object, Object, Object> {
    public final RemoveAccountMethod method;
    public final RemoveAccountPerformer performer;

    public RemoveAccountCoroutine(RemoveAccountPerformer removeAccountPerformer,
            RemoveAccountMethod removeAccountMethod,
            Continuation continuation) {
        super(2, continuation);
        performer = removeAccountPerformer;
        method = removeAccountMethod;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy bound to the given continuation and runs the body once; a refusal or a
        // removal failure escapes from this call.
        RemoveAccountCoroutine removeAccountCoroutine = (RemoveAccountCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeAccountCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveAccountCoroutine(performer, method, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AccountRemover accountRemover = performer.accountsRemover;
            Uid uid = (Uid) method.uid.value;
            accountRemover.getClass();
            CommonUtilsKt.checkParameterNotNull(uid, "uid");
            Context context = accountRemover.context;
            String packageName = context.getPackageName();
            String[] trustedPackages = AccountRemover.TRUSTED_PACKAGES;
            int i = 0;
            boolean allowed;
            // Scans the first four TRUSTED_PACKAGES entries and stops at the first prefix match,
            // which is case-sensitive because ignoreCase is false. For example, a package
            // com.example.app matches an entry com.example. Reaching i == 4 means no entry
            // matched.
            while (true) {
                if (i >= 4) {
                    allowed = false;
                    break;
                }
                if (StringsKt.startsWith(packageName, trustedPackages[i], false)) {
                    allowed = true;
                    break;
                }
                i++;
            }
            if (!allowed) {
                // Consulted only when no prefix matched, so a matching package is allowed whatever
                // the resource says.
                allowed = context.getResources().getBoolean(R.bool.passport_accounts_remove_allowed);
            }
            EventReporter eventReporter = accountRemover.eventReporter;
            HashMap params = new HashMap();
            // The report goes out before the check below, so refused attempts are recorded too,
            // with allowed set to the string false.
            params.put("allowed", String.valueOf(allowed));
            eventReporter.sender.send(AnalyticsEvent.ACCOUNT_REMOVE_ATTEMPT, params);
            if (!allowed) {
                // Throwing here means removeAccount is never reached for a refused package.
                throw new PassportMessageException("Unauthorized attempt to remove account.", 0);
            }
            accountRemover.removeAccount(uid, true, 2);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught, including PassportMessageException, without wrapping
            // it.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable passes through untouched.
        throw (T) thrown;
    }
}
