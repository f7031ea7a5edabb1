/*
 * Dagger factory that builds one of three classes from five providers, chosen by an index fixed at
 * construction. Each get call reads each of the five providers once and casts the values to the
 * chosen constructor's parameter types. The providers must therefore be bound in that
 * constructor's parameter order.
 */
package com.yandex.passport.internal.usecase.authorize;

import android.content.Context;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.network.backend.requests.token.CookieTokenRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetTokenRequest;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase;
import payment.ConsoleLoggingMode;
import app.payment.EventReporter;
import app.payment.NspkBackendHolder;
import app.common.LibraryBuildConfig;
import paymentsdk.PaymentClient;

public final class AuthorizeUseCaseFactory implements dagger.internal.Factory {
    /**
     * 0 builds AuthByCookieUseCase, 1 builds AuthorizeByCodeUseCase, and every other value,
     * negatives included, builds PaymentClient.
     */
    public final int caseIndex;
    /**
     * The providers are untyped, so one bound in the wrong slot fails only when get runs, with a
     * ClassCastException from the cast.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;

    public AuthorizeUseCaseFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, javax.inject.Provider fifth, int i) {
        this.caseIndex = i;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    // caseIndex selects which class the five providers build
    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // The first three slots have the same types for both use cases; only slots four
                // and five differ between case 0 and case 1.
                return new AuthByCookieUseCase((CoroutineDispatchers) this.firstProvider.get(), (CheckLocationIdUseCase) this.secondProvider.get(), (FetchAndSaveMasterAccountUseCase) this.thirdProvider.get(), (CookieTokenRequest) this.fourthProvider.get(), (TokenActionReporter) this.fifthProvider.get());
            case 1:
                return new AuthorizeByCodeUseCase((CoroutineDispatchers) this.firstProvider.get(), (CheckLocationIdUseCase) this.secondProvider.get(), (FetchAndSaveMasterAccountUseCase) this.thirdProvider.get(), (GetTokenRequest) this.fourthProvider.get(), (MasterCredentialsProvider) this.fifthProvider.get());
            default:
                // This branch expects a Context first, so its five providers share no types with
                // the two use-case branches.
                return new PaymentClient((Context) this.firstProvider.get(), (NspkBackendHolder) this.secondProvider.get(), (LibraryBuildConfig) this.thirdProvider.get(), (ConsoleLoggingMode) this.fourthProvider.get(), (EventReporter) this.fifthProvider.get());
        }
    }
}
