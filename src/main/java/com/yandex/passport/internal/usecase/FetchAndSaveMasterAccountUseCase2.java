/*
 * Given AliasTypesParams, this use case runs a ValidateAccountTypeAction built from those params
 * and this instance through Checks.runBlocking, and returns the outcome as a Result. The
 * superclass receives the main dispatcher taken from the injected dispatchers.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import kotlin.coroutines.Continuation;
import lang.Result;
import app.coroutines.UseCase;
import app.util.Checks;
import app.util.CommonUtilsKt;

public final class FetchAndSaveMasterAccountUseCase2 extends UseCase {
    public final FetchMasterAccountUseCase fetchMasterAccountUseCase;

    public final AccountsSaver accountsSaver;

    public FetchAndSaveMasterAccountUseCase2(CoroutineDispatchers coroutineDispatchers, FetchMasterAccountUseCase fetchMasterAccountUseCase, AccountsSaver accountsSaver) {
        // The dispatchers argument must be a DefaultCoroutineDispatchers, because it is cast to
        // read mainDispatcher.
        super(((DefaultCoroutineDispatchers) coroutineDispatchers).mainDispatcher);
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(fetchMasterAccountUseCase, "fetchMasterAccountUseCase");
        CommonUtilsKt.checkParameterNotNull(accountsSaver, "accountsSaver");
        this.fetchMasterAccountUseCase = fetchMasterAccountUseCase;
        this.accountsSaver = accountsSaver;
    }

    @Override
    public final Object execute(Object o, Continuation continuation) {
        try {
            AliasTypesParams params = (AliasTypesParams) o;
            Object runBlocked$default = Checks.runBlocking(new ValidateAccountTypeAction(params, this));
            Throwable th = Result.exceptionOrNull(runBlocked$default);
            if (th != null) {
                throw th;
            }
            return new Result(runBlocked$default);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
