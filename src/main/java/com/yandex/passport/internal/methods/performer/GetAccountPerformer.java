/*
 * Looks up an account by the name in the method's account-name argument and returns it as the
 * result. The lookup runs over the account provider's current account list through findByName.
 * When no account has that name, the result is a failure value holding NoAccountException. The
 * requested name and the found account are logged when logging is enabled.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.CommonUtilsKt;
import kotlin.ResultKt;
import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.methods.AccountByNameMethod;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.MethodArgument;

public final class GetAccountPerformer implements MethodPerformer {

    public final AccountProvider accountsRetriever;

    public GetAccountPerformer(AccountProvider accountProvider) {
        CommonUtilsKt.checkParameterNotNull(accountProvider, "accountsRetriever");
        this.accountsRetriever = accountProvider;
    }

    @Override
    public final Object perform(ApiMethod apiMethod) {
        // Another method type fails at this cast; null passes it and is then rejected by the
        // check.
        AccountByNameMethod accountByNameMethod = (AccountByNameMethod) apiMethod;
        CommonUtilsKt.checkParameterNotNull(accountByNameMethod, "method");
        MethodArgument methodArgument = accountByNameMethod.accountNameArg;
        String value = (String) methodArgument.value;
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "getAccount: accountName=" + value, 10);
        }
        PassportAccount byName = this.accountsRetriever.getAccount().findByName(value);
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "getAccount: masterAccount=" + byName, 10);
        }
        try {
            // A missing account becomes a NoAccountException carried in a failure value and is
            // never thrown to the caller. The account itself is the parcelable result.
            if (byName == null) {
                // The exception records the field searched, "name", and the requested value, so
                // the caller can tell which lookup failed.
                throw new NoAccountException("name", (String) methodArgument.value);
            }
            return byName;
        } catch (Throwable th) {
            return ResultKt.createFailure(th);
        }
    }
}
