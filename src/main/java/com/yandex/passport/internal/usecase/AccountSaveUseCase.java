/*
 * Turns a successful login into a stored account. run builds an account record from the
 * LoginResponse inside AuthorizedAccountParams and saves it through AccountsSaver with an
 * analytics event. It then reports the token action under the saved uid and, when the response has
 * one, stores the client token for that uid. All of this happens in one pass without suspending,
 * and run returns the saved account.
 */
package com.yandex.passport.internal.usecase;

import kotlin.collections.MapsKt;
import app.coroutines.CoroutineContextHolder;
import kotlin.coroutines.Continuation;
import app.payment.AppUtils;
import app.util.CommonUtilsKt;
import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent3;
import com.yandex.passport.internal.analytics.AnalyticsFrom;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UserInfo;
import com.yandex.passport.internal.network.response.LoginResponse;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.stash.Stash;

public final class AccountSaveUseCase extends CoroutineContextHolder {
    public final AccountsSaver accountsSaver;
    public final DatabaseHelper databaseHelper;
    public final TokenActionReporter tokenActionReporter;

    public AccountSaveUseCase(CoroutineDispatchers coroutineDispatchers, AccountsSaver accountsSaver, DatabaseHelper databaseHelper, TokenActionReporter tokenActionReporter) {
        // The dispatchers must be a DefaultCoroutineDispatchers, because the cast picks its
        // default dispatcher. Any other implementation fails with ClassCastException here, before
        // the parameter checks run.
        super(((DefaultCoroutineDispatchers) coroutineDispatchers).defaultDispatcher);

        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(accountsSaver, "accountsSaver");
        CommonUtilsKt.checkParameterNotNull(databaseHelper, "databaseHelper");
        CommonUtilsKt.checkParameterNotNull(tokenActionReporter, "tokenActionReporter");
        this.accountsSaver = accountsSaver;
        this.databaseHelper = databaseHelper;
        this.tokenActionReporter = tokenActionReporter;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        // obj must be an AuthorizedAccountParams. The continuation goes unused because no step
        // here suspends.
        AuthorizedAccountParams authorizedAccountParams = (AuthorizedAccountParams) obj;
        Environment environment = authorizedAccountParams.environment;
        LoginResponse loginResponse = authorizedAccountParams.result;
        MasterToken masterToken = loginResponse.masterToken;

        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        CommonUtilsKt.checkParameterNotNull(masterToken, "masterToken");

        UserInfo userInfo = loginResponse.userInfo;
        CommonUtilsKt.checkParameterNotNull(userInfo, "userInfo");
        // The record starts with an empty Stash and takes overriddenAccountName, which the shown
        // AuthorizedAccountParams constructor always leaves null.
        PassportAccount createAccountRecord = AppUtils.createAccountRecord(environment, masterToken, userInfo, new Stash(MapsKt.emptyMap()), authorizedAccountParams.overriddenAccountName);
        AnalyticsFrom analyticsFrom = authorizedAccountParams.analyticsFromValue;

        // getClass() here only forces a NullPointerException when analyticsFrom is null, before
        // its value is read.
        analyticsFrom.getClass();
        AnalyticsEvent3 analyticsEvent = new AnalyticsEvent3(analyticsFrom.value);
        PassportAccount savedAccount = this.accountsSaver.save(createAccountRecord, analyticsEvent, true);
        // The uid is read from the account that save returned, not from the record built above.
        // Both the report and the client token are therefore keyed by the account as it was saved.
        Uid uid = savedAccount.uid;
        String valueOf = String.valueOf(uid.value);
        this.tokenActionReporter.reportAnalytics(valueOf, analyticsFrom, userInfo.time);

        ClientToken clientToken = loginResponse.clientToken;
        // When the response has no client token, nothing is written to the database, but the
        // account is still saved and returned.
        if (clientToken != null) {
            DatabaseHelper databaseHelper = this.databaseHelper;
            databaseHelper.getClass();
            databaseHelper.clientTokenDao.putClientToken(uid, clientToken);
        }
        return savedAccount;
    }
}
