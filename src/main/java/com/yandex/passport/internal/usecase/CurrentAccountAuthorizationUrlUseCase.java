/*
 * Produces an authorization URL for whichever account is current. It looks up the current account,
 * resolves the default UI locale, and passes the account uid, locale and requested return URL to
 * GetAuthorizationUrlUseCase. When there is no current account, it returns a failure instead of
 * calling that use case.
 */
package com.yandex.passport.internal.usecase;

import app.coroutines.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import lang.Result;
import app.util.CommonUtilsKt;
import com.yandex.passport.api.exception.MasterTokenMissingException;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.ui.lang.PassportLocaleProvider;
import java.util.Locale;

public final class CurrentAccountAuthorizationUrlUseCase extends UseCase {
    public final PrimaryAccountProvider currentAccountManager;
    public final com.yandex.passport.common.ui.lang.UiLanguageProvider uiLanguageProvider;
    public final GetAuthorizationUrlUseCase getAuthorizationUrlUseCase;

    public CurrentAccountAuthorizationUrlUseCase(CoroutineDispatchers coroutineDispatchers, PrimaryAccountProvider primaryAccountProvider, GetAuthorizationUrlUseCase getAuthorizationUrlUseCase, com.yandex.passport.common.ui.lang.UiLanguageProvider uiLanguageProvider) {
        // Runs on the main dispatcher of DefaultCoroutineDispatchers, so any other dispatcher
        // implementation fails the cast.
        super(((DefaultCoroutineDispatchers) coroutineDispatchers).mainDispatcher);
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(primaryAccountProvider, "currentAccountManager");
        CommonUtilsKt.checkParameterNotNull(getAuthorizationUrlUseCase, "getAuthorizationUrlUseCase");
        CommonUtilsKt.checkParameterNotNull(uiLanguageProvider, "uiLanguageProvider");
        this.currentAccountManager = primaryAccountProvider;
        this.getAuthorizationUrlUseCase = getAuthorizationUrlUseCase;
        this.uiLanguageProvider = uiLanguageProvider;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Object result;

        CurrentAccountAuthorizationUrlParams currentAccountAuthorizationUrlParams = (CurrentAccountAuthorizationUrlParams) obj;

        PassportAccount currentAccount = this.currentAccountManager.getCurrentAccount();
        // With no current account, the caller gets a Result wrapping MasterTokenMissingException
        // at once, without suspending and without calling the delegate.
        if (currentAccount == null) {
            Object failure = ResultKt.createFailure(new MasterTokenMissingException());
            result = new Result(failure);
        } else {
            // uiLanguageProvider must be a PassportLocaleProvider, because its
            // resolveDefaultLocale supplies the locale passed on for the URL.
            Locale locale = ((PassportLocaleProvider) this.uiLanguageProvider).resolveDefaultLocale();

            String returnUrl = currentAccountAuthorizationUrlParams.returnUrl;
            Uid uid = currentAccount.uid;
            LocaleReturnUrlParams getAuthorizationUrlParams = new LocaleReturnUrlParams(uid, locale, returnUrl);
            // Whatever invoke returns, including a suspension marker, is passed straight back.
            // This branch's value therefore has the delegate's shape, while the other branch
            // returns a Result built here.
            result = this.getAuthorizationUrlUseCase.invoke(getAuthorizationUrlParams, continuation);
        }
        return result;
    }
}
