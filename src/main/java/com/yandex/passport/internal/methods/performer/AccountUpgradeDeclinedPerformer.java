/*
 * Runs an AccountUpgradeDeclinedMethod by building an AccountUpgradeDeclinedCoroutine from this
 * performer and the method, then returns whatever Checks.runBlocking yields for it, with no Result
 * inspection or error mapping here. The coroutine is given the performer itself, so the refuse use
 * case in the public field is reachable from it.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.Checks;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.methods.AccountUpgradeDeclinedMethod;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.upgrader.AccountUpgradeRefuseUseCase;

public final class AccountUpgradeDeclinedPerformer implements MethodPerformer {
    public final AccountUpgradeRefuseUseCase accountUpgradeRefuseUseCase;

    public AccountUpgradeDeclinedPerformer(AccountUpgradeRefuseUseCase accountUpgradeRefuseUseCase) {
        CommonUtilsKt.checkParameterNotNull(accountUpgradeRefuseUseCase, "accountUpgradeRefuseUseCase");
        this.accountUpgradeRefuseUseCase = accountUpgradeRefuseUseCase;
    }

    @Override // com.yandex.passport.internal.methods.performer.MethodPerformer
    public final Object perform(ApiMethod method) {
        // The cast throws ClassCastException for any other ApiMethod, so only an
        // AccountUpgradeDeclinedMethod may be routed here.
        AccountUpgradeDeclinedMethod accountUpgradeDeclinedMethod = (AccountUpgradeDeclinedMethod) method;
        CommonUtilsKt.checkParameterNotNull(accountUpgradeDeclinedMethod, "method");
        return Checks.runBlocking(new AccountUpgradeDeclinedCoroutine(this, accountUpgradeDeclinedMethod, null));
    }
}
