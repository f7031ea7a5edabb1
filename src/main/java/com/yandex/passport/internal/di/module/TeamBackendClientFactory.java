/*
 * Builds a backend client for one of the two team environments, chosen by id, from named provider
 * fields. get() checks the module and resolves the environment. It then looks up the backend URL
 * and master credentials for that same environment and wires them, with the other providers, into
 * a PassportAuthClient. It covers the team environments that BackendClientFactory's backend ids do
 * not handle.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.CredentialsBase;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsTracker;
import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.network.AuthApiClient;
import com.yandex.passport.internal.network.PassportBaseUrlDispatcher;
import com.yandex.passport.internal.network.client.PassportAuthClient;

import javax.inject.Provider;

import app.requests.PassportRequester;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Builds the backend client of the team production (id 0) or team testing (id 1) environment,
 * like BackendClientFactory's backend clients; its slots also hold the properties.
 */
public final class TeamBackendClientFactory implements Factory {
    public final NetworkModule module;
    /**
     * Each field feeds the PassportAuthClient argument of the same kind, so the providers must be
     * passed to the constructor in the order these names give.
     */
    public final Provider okHttpClient;
    public final Provider baseUrlDispatcher;
    public final Provider backendParser;
    public final Provider backendReporter;
    public final Provider analyticsHelper;
    public final Provider contextUtils;
    public final Provider properties;
    public final Provider applicationDetails;
    public final Provider masterCredentials;
    public final int id;

    public TeamBackendClientFactory(NetworkModule module, Provider okHttpClient, Provider baseUrlDispatcher,
            Provider backendParser, Provider backendReporter, Provider analyticsHelper, Provider contextUtils,
            Provider properties, Provider applicationDetails, Provider masterCredentials, int id) {
        this.module = module;
        this.okHttpClient = okHttpClient;
        this.baseUrlDispatcher = baseUrlDispatcher;
        this.backendParser = backendParser;
        this.backendReporter = backendReporter;
        this.analyticsHelper = analyticsHelper;
        this.contextUtils = contextUtils;
        this.properties = properties;
        this.applicationDetails = applicationDetails;
        this.masterCredentials = masterCredentials;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Throws NullPointerException when the module is null.
        module.getClass();
        // Only 0 picks team production; every other id, not just 1, picks team testing.
        Environment environment = id == 0 ? Environment.TEAM_PRODUCTION : Environment.TEAM_TESTING;
        PassportBaseUrlDispatcher baseUrls = (PassportBaseUrlDispatcher) baseUrlDispatcher.get();
        MasterCredentialsProvider credentials = (MasterCredentialsProvider) masterCredentials.get();
        // A new requester and a new client are made on every call. The URL and the credentials
        // both come from the environment resolved above, so for id 0 both belong to team
        // production.
        return new PassportAuthClient((OkHttpClient) okHttpClient.get(), new PassportRequester(baseUrls.getBackendUrl(environment)),
                (CredentialsBase) credentials.get(environment), (AuthApiClient) backendParser.get(),
                (AnalyticsTracker) backendReporter.get(), (AnalyticsHelper) analyticsHelper.get(),
                (ContextUtils) contextUtils.get(), (ApplicationDetailsProvider) applicationDetails.get());
    }
}
