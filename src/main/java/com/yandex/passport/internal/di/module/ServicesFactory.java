/*
 * Builds three larger dependencies chosen by id. Id 0 wraps an AccountsUpdater2 and related
 * reporters into an AccountsUpdater, id 1 builds an ExperimentsHolder over the "experiments"
 * SharedPreferences file, and any other id builds the payment backend client through
 * backendClient. The module is cast to AccountsModule for ids 0 and 1 and to PerformerErrorMapper
 * otherwise. The six providers change type with id, so a mismatched pairing fails with
 * ClassCastException. Each get() reads all six providers first, then returns a new object.
 */
package com.yandex.passport.internal.di.module;

import com.bumptech.glide.d_2;
import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.AccountsUpdater2;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.flags.experiments.ExperimentsCurrentSession;
import com.yandex.passport.internal.flags.experiments.ExperimentsFilter;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.report.CommonParamsProvider;
import com.yandex.passport.internal.report.reporters.ReporterHolder;
import com.yandex.passport.internal.report.reporters.StashReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.usecase.RevokeMasterTokenUseCase;

import billing.BillingEventReporter;

import payment.ConsoleLoggingMode;

import app.network.Interceptor;
import app.network.CompletedValue;
import app.network.JsonParser;
import app.network.NetworkClient;
import app.network.NetworkRequest;
import app.network.RequestQueue;

import app.http.ErrorBodyProcessor;
import app.payment.AppUtils;
import app.payment.BackendWithReporter;
import app.payment.ServiceTokenInterceptor;
import app.payment.UserAgentInterceptor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import app.common.LibraryBuildConfig;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.content.Context;
import android.content.SharedPreferences;

// Builds one of the module's dependencies, selected by id.
public final class ServicesFactory implements Factory {
    /**
     * Only passed to getClass(); as in AccountsBillingFactory, its type depends on id.
     */
    public final Object module;
    public final Provider first, second, third, fourth, fifth, sixth;
    public final int id;

    public ServicesFactory(Object module, Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider sixth = this.sixth;
        Provider fifth = this.fifth;
        Provider fourth = this.fourth;
        Provider third = this.third;
        Provider second = this.second;
        Provider first = this.first;
        Object module = this.module;
        switch (id) {
            case 0:
                AccountsModule accountsModule = (AccountsModule) module;
                AccountsUpdater2 accountsUpdater2 = (AccountsUpdater2) first.get();
                AccountsAnnouncer accountsAnnouncer = (AccountsAnnouncer) second.get();
                EventReporter eventReporter = (EventReporter) third.get();
                RevokeMasterTokenUseCase revokeMasterTokenUseCase = (RevokeMasterTokenUseCase) fourth.get();
                StashReporter stashReporter = (StashReporter) fifth.get();
                TokenActionReporter tokenActionReporter = (TokenActionReporter) sixth.get();
                accountsModule.getClass();
                // Constructor order differs from provider order: the EventReporter goes first and
                // the RevokeMasterTokenUseCase goes last.
                return new AccountsUpdater(eventReporter, accountsUpdater2, accountsAnnouncer, stashReporter, tokenActionReporter, revokeMasterTokenUseCase);
            case 1:
                AccountsModule accountsModule2 = (AccountsModule) module;
                Context context = (Context) first.get();
                Clock clock = (Clock) second.get();
                ExperimentsFilter experimentsFilter = (ExperimentsFilter) third.get();
                ReporterHolder reporterHolder = (ReporterHolder) fourth.get();
                CommonParamsProvider commonParamsProvider = (CommonParamsProvider) fifth.get();
                ExperimentsCurrentSession experimentsCurrentSession = (ExperimentsCurrentSession) sixth.get();
                accountsModule2.getClass();
                // Mode 0 is MODE_PRIVATE. This "experiments" file is separate from the
                // "experiments_current_session" file that MiscFactory gives to
                // ExperimentsCurrentSession, which is also passed in here.
                SharedPreferences sharedPreferences = context.getSharedPreferences("experiments", 0);
                return new ExperimentsHolder(clock, sharedPreferences, experimentsFilter, reporterHolder, commonParamsProvider, experimentsCurrentSession);
            default:
                PerformerErrorMapper performerErrorMapper = (PerformerErrorMapper) module;
                LibraryBuildConfig libraryBuildConfig = (LibraryBuildConfig) first.get();
                // The second provider's String becomes the serviceToken in backendClient, and the
                // third provider's String is passed as secondText.
                String firstText = (String) second.get();
                String secondText = (String) third.get();
                ConsoleLoggingMode consoleLoggingMode = (ConsoleLoggingMode) fourth.get();
                BillingEventReporter billingEventReporter = (BillingEventReporter) fifth.get();
                final Interceptor interceptor = (Interceptor) sixth.get();
                performerErrorMapper.getClass();
                // Arguments are reordered: the logging mode and build config come first, and the
                // two strings come last.
                return backendClient(consoleLoggingMode, libraryBuildConfig, interceptor, billingEventReporter, firstText, secondText);
        }
    }

    /**
     * The payment backend client the billing part is handed (what the first commit's shrunk
     * d_2.g built): requests go to the SDK's backend of the build settings, logged as the console
     * logging mode allows for its environment, with the service token and the SDK's user agent
     * sent on each, then the injected interceptor; answers are read as PaymentServiceFactory's
     * backend reads them, and the billing events' reporter goes with it. secondText is not read:
     * the tree does not show what it carries.
     */
    private static BackendWithReporter backendClient(ConsoleLoggingMode consoleLoggingMode, LibraryBuildConfig libraryBuildConfig,
            Interceptor interceptor, BillingEventReporter eventReporter, String serviceToken, String secondText) {
        // The client config carries only the logging mode resolved for the build config's
        // environment; its other fields are null or an empty list.
        CompletedValue clientConfig = new CompletedValue(consoleLoggingMode.forEnvironment(libraryBuildConfig.environment), null, Collections.emptyList(), null);
        URL url;
        try {
            // baseUrl() must parse as a URL. A MalformedURLException is rethrown as
            // IllegalArgumentException, so get() fails instead of building a client without an
            // endpoint.
            url = new URL(libraryBuildConfig.baseUrl());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
        // The interceptor list fixes this order: service token first, then user agent, then the
        // injected interceptor. Each request goes through a fresh RequestQueue created per get()
        // call.
        NetworkRequest networkRequest = new NetworkRequest(new NetworkClient(url, clientConfig, new RequestQueue()),
                Arrays.asList(new ServiceTokenInterceptor(serviceToken), new UserAgentInterceptor(), interceptor));
        // Responses pass through ErrorBodyProcessor with a JsonParser and AppUtils, and the result
        // is paired with the billing event reporter.
        return new BackendWithReporter(new ErrorBodyProcessor(networkRequest, new JsonParser(), new AppUtils()), eventReporter);
    }
}
