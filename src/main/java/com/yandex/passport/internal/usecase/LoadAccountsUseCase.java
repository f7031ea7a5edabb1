/*
 * Loads all stored accounts on the IO dispatcher and narrows them to those a given LoginProperties
 * allows. run reads a snapshot from the AccountProvider and builds an effective AccountFilter from
 * the login properties. It returns LoadedAccounts holding the full snapshot, the filtered
 * AccountList and the properties. A SecurityException while reading accounts does not fail the
 * call; it yields an empty snapshot and so an empty filtered list.
 */
package com.yandex.passport.internal.usecase;

import kotlin.collections.EmptyList;
import com.bumptech.glide.PropertiesChecks;
import com.yandex.passport.api.AccountType;
import com.yandex.passport.common.bitflag.BitFlags;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.AccountList;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.AccountFilter;
import com.yandex.passport.internal.entities.AccountFilterBuilder;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;
import app.coroutines.CoroutineContextHolder;
import app.util.CommonUtilsKt;

public final class LoadAccountsUseCase extends CoroutineContextHolder {
    public final AccountProvider accountsRetriever;
    public final PassportProperties properties;

    public LoadAccountsUseCase(CoroutineDispatchers coroutineDispatchers, AccountProvider accountsRetriever, PassportProperties properties) {
        super(((DefaultCoroutineDispatchers) coroutineDispatchers).ioDispatcher);
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(accountsRetriever, "accountsRetriever");
        CommonUtilsKt.checkParameterNotNull(properties, "properties");
        this.accountsRetriever = accountsRetriever;
        this.properties = properties;
    }

    @Override
    public final Object run(Object input, Continuation continuation) {
        List accountList;
        AccountsSnapshot snapshot;
        LoginProperties loginProperties = (LoginProperties) input;
        try {
            snapshot = this.accountsRetriever.getAccount();
            accountList = snapshot.getAccounts();
        } catch (SecurityException securityException) {
            V1.e_2 logger = V1.d_2.a;
            if (V1.d_2.a.isEnabled()) {
                V1.d_2.b(5, null, "SecurityException", securityException);
            }
            accountList = EmptyList.INSTANCE;
            snapshot = new AccountsSnapshot(accountList);
        }
        AccountFilter effectiveFilter;
        // When the requested filter includes phonish accounts, it is rebuilt field by field. The
        // primary environment goes through Environment.from, the secondary through
        // Environment.fromValue of its value when present, and flags and extra are copied as they
        // are. The social and lite adjustments of the other branch are not applied.
        if (loginProperties.accountFilter.containsType(AccountType.PHONISH)) {
            if (V1.d_2.a.isEnabled()) {
                V1.d_2.c(2, null, "Going to filter only phonish accounts", 8);
            }
            AccountFilter passportFilter = loginProperties.accountFilter;
            CommonUtilsKt.checkParameterNotNull(passportFilter, "passportFilter");
            Environment from = Environment.from(passportFilter.primaryEnvironment);
            CommonUtilsKt.checkNotNullConcat(from, "from(passportFilter.primaryEnvironment)");
            Environment secondaryEnvironment = passportFilter.secondaryEnvironment;
            Environment fromValue = secondaryEnvironment != null ? Environment.fromValue(secondaryEnvironment.value) : null;
            int i = passportFilter.flags();
            effectiveFilter = new AccountFilter(from, fromValue, new BitFlags(i), passportFilter.extra);
        } else {
            // Otherwise the filter is copied into a builder. The social type flag is set to the
            // visual properties' isSocialAuthEnabled, and the lite type is added before building.
            // For example, with social auth off, the social flag is set to false even if the
            // original filter had it.
            AccountFilterBuilder builder = new AccountFilterBuilder();
            builder.copyFrom(loginProperties.accountFilter);
            AccountType socialType = AccountType.SOCIAL;
            boolean socialEnabled = loginProperties.visualProperties.isSocialAuthEnabled;
            CommonUtilsKt.checkParameterNotNull(socialType, "type");
            builder.typeFlags.set(socialType, socialEnabled);
            builder.setType(AccountType.LITE);
            effectiveFilter = builder.build();
        }
        // PropertiesChecks.ensureInitialized runs on the injected properties only when propertiesChecked is false.
        if (!loginProperties.propertiesChecked) {
            PropertiesChecks.ensureInitialized(this.properties);
        }
        // Filtering runs over accountList while the snapshot keeps every account, so
        // LoadedAccounts carries both the unfiltered and the filtered view.
        ArrayList filter = effectiveFilter.filter(accountList);
        AccountList accounts = new AccountList(filter);
        return new LoadedAccounts(snapshot, accounts, loginProperties);
    }
}
