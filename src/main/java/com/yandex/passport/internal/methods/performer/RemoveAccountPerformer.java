/*
 * Runs a RemoveAccountMethod through RemoveAccountCoroutine on Checks.runBlockingCatching and
 * returns that value unchanged, with no error mapping. A refusal therefore surfaces as whatever
 * failure runBlockingCatching produces.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.Checks;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.RemoveAccountMethod;

public final class RemoveAccountPerformer implements MethodPerformer {
    /**
     * The AccountRemover whose context, event reporter and removal call the coroutine uses.
     */
    public final AccountRemover accountsRemover;

    public RemoveAccountPerformer(AccountRemover accountRemover) {
        CommonUtilsKt.checkParameterNotNull(accountRemover, "accountsRemover");
        this.accountsRemover = accountRemover;
    }

    @Override // com.yandex.passport.internal.methods.performer.MethodPerformer
    public final Object perform(ApiMethod method) {
        RemoveAccountMethod removeAccountMethod = (RemoveAccountMethod) method;
        CommonUtilsKt.checkParameterNotNull(removeAccountMethod, "method");
        return Checks.runBlockingCatching(new RemoveAccountCoroutine(this, removeAccountMethod, null));
    }
}
