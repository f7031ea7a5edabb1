/*
 * Answers an AccountLookupMethod by reading its login value and passing it, together with this
 * performer, to an AccountLookupCoroutine, which is handed to D5.b_2.b0; whatever that call
 * returns is the result.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.methods.AccountLookupMethod;
import com.yandex.passport.internal.methods.ApiMethod;

public final class AccountLookupPerformer implements MethodPerformer {
    public final AccountProvider accountsRetriever;

    public AccountLookupPerformer(AccountProvider accountProvider) {
        D5.a_2.n(accountProvider, "accountsRetriever");
        this.accountsRetriever = accountProvider;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        // The cast throws ClassCastException if any other ApiMethod subtype is routed to this
        // performer.
        AccountLookupMethod accountLookupMethod = (AccountLookupMethod) apiMethod;
        D5.a_2.n(accountLookupMethod, "method");
        // The coroutine receives this performer so it can reach accountsRetriever through the
        // public field.
        return D5.b_2.b0(new AccountLookupCoroutine(this, (String) accountLookupMethod.login.value, null));
    }
}
