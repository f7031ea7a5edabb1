/*
 * Scans the provider's account list for a matching machine-readable login and returns the account
 * itself on a hit. Any throwable, including the no-match case, comes back as a kotlin Result
 * failure value through the same Object return.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.CommonUtilsKt;
import kotlin.ResultKt;
import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetAccountByMachineReadableLoginMethod;

/**
 * Resolves GetAccountByMachineReadableLoginMethod to the parcelable form of the first stored
 * account whose user info carries that machine-readable login.
 */
public final class GetAccountByMachineReadableLoginPerformer implements MethodPerformer {
    public final AccountProvider accountsRetriever;

    public GetAccountByMachineReadableLoginPerformer(AccountProvider accountProvider) {
        CommonUtilsKt.checkParameterNotNull(accountProvider, "accountsRetriever");
        this.accountsRetriever = accountProvider;
    }

    @Override
    public final Object perform(ApiMethod apiMethod) {
        // These casts sit outside the try, so a wrong method or argument type throws instead of
        // becoming a failure value.
        GetAccountByMachineReadableLoginMethod method = (GetAccountByMachineReadableLoginMethod) apiMethod;
        String login = (String) method.argument.value;
        try {
            for (PassportAccount account : this.accountsRetriever.getAccount().getAccounts()) {
                // The first match in list order wins; later accounts are not checked.
                if (CommonUtilsKt.areEqual(account.userInfo.machineReadableLogin, login)) {
                    return account;
                }
            }
            // No match, even on an empty list, ends here; the catch below turns it into the
            // failure value.
            throw new NoAccountException("machine_readable_login", login);
        } catch (Throwable th) {
            return ResultKt.createFailure(th);
        }
    }
}
