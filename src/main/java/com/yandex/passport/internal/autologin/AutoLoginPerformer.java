/*
 * Runs a TryAutoLoginMethod: the filter in its AutoLoginProperties argument picks from the stored
 * accounts, and its mode goes into the AutoLoginRequest. The use case then runs that request
 * synchronously on the calling thread. Results come back as values, not throws. Use-case
 * exceptions are reported and mapped, and earlier throws are wrapped as they are.
 */
package com.yandex.passport.internal.autologin;

import com.bumptech.glide.d_2;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.TryAutoLoginMethod;
import com.yandex.passport.internal.methods.performer.MethodPerformer;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.ErrorReporter;

import java.util.ArrayList;

import kotlin.ResultKt;

/**
 * The host's "try auto login": the stored accounts that pass the properties' filter go to the
 * auto-login use case in the properties' mode; the account it signs in is the result. A failure is
 * reported with the mode and handed back as the method's failure.
 */
public final class AutoLoginPerformer implements MethodPerformer {
    public final AutoLoginUseCase autoLoginUseCase;
    public final AccountProvider accountsRetriever;
    public final ErrorReporter reporter;
    public final PerformerErrorMapper errorMapper;
    public final PassportProperties properties;

    public AutoLoginPerformer(AutoLoginUseCase autoLoginUseCase, AccountProvider accountsRetriever, ErrorReporter reporter, PerformerErrorMapper errorMapper, PassportProperties properties) {
        this.autoLoginUseCase = autoLoginUseCase;
        this.accountsRetriever = accountsRetriever;
        this.reporter = reporter;
        this.errorMapper = errorMapper;
        this.properties = properties;
    }

    @Override
    public final Object perform(ApiMethod method) {
        // This runs before the try, so a method that is not a TryAutoLoginMethod, or an argument
        // of another type, throws to the caller instead of becoming a failure.
        AutoLoginProperties autoLoginProperties = (AutoLoginProperties) ((TryAutoLoginMethod) method).argument.value;
        try {
            d_2.g0(this.properties);
            ArrayList<PassportAccount> accounts = autoLoginProperties.filter.filter(this.accountsRetriever.getAccount().getAccounts());
            AutoLoginRequest request = new AutoLoginRequest(autoLoginProperties.mode, accounts);
            try {
                // runSync blocks until the use case finishes and throws its failure, which the
                // catch below turns into a reported, mapped one.
                return this.autoLoginUseCase.runSync(request);
            } catch (Exception failure) {
                this.reporter.reportError(autoLoginProperties.mode, failure);
                return ResultKt.createFailure(this.errorMapper.map(failure, null, null, null, null, null));
            }
        } catch (Throwable e) {
            // Throws from d_2.g0, from reading or filtering the accounts, or from the reporter or
            // mapper land here and are returned unreported and unmapped.
            return ResultKt.createFailure(e);
        }
    }
}
