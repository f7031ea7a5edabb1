/*
 * Looks up one account by uid through the provider's account list and returns it. Otherwise it
 * returns a kotlin Result failure value wrapping whatever the lookup threw.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.CommonUtilsKt;
import kotlin.ResultKt;
import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetAccountByUidMethod;

/**
 * Resolves GetAccountByUidMethod to the parcelable form of the stored account with that uid.
 */
public final class GetAccountByUidPerformer implements MethodPerformer {
    public final AccountProvider accountsRetriever;

    public GetAccountByUidPerformer(AccountProvider accountProvider) {
        CommonUtilsKt.checkParameterNotNull(accountProvider, "accountsRetriever");
        this.accountsRetriever = accountProvider;
    }

    @Override
    public final Object perform(ApiMethod apiMethod) {
        // This cast runs before the try, so a wrong method type throws to the caller.
        GetAccountByUidMethod method = (GetAccountByUidMethod) apiMethod;
        Uid uid = (Uid) method.uidArg.value;
        try {
            // A missing account comes back as a NoAccountException inside the failure value.
            PassportAccount account = this.accountsRetriever.getAccount().findByUid(uid);
            // Throwing on null routes an unknown uid through the same catch as provider errors.
            if (account == null) {
                throw new NoAccountException(uid);
            }
            return account;
        } catch (Throwable th) {
            // Every throwable raised inside the try becomes a returned value here, so nothing
            // after the casts escapes.
            return ResultKt.createFailure(th);
        }
    }
}
