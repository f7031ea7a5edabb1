/*
 * Turns an integer id into one environment's network client, drawing every dependency from eight
 * untyped provider slots. get() checks the module, then switches on the id to one of two builders.
 * The backend builder wraps a requester pointed at the environment's backend URL and picks
 * credentials for that same environment, while the frontend builder passes the environment
 * straight to WebClient. Because the two paths read the same slots with different casts, the
 * providers must be supplied in the order the chosen path expects.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.CredentialsBase;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsTracker;
import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.config.EnvironmentPreferences;
import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.network.AuthApiClient;
import com.yandex.passport.internal.network.PassportBaseUrlDispatcher;
import com.yandex.passport.internal.network.client.PassportAuthClient;
import com.yandex.passport.internal.network.client.WebClient;
import com.yandex.passport.internal.properties.PassportProperties;

import javax.inject.Provider;

import app.requests.PassportRequester;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Builds the backend client (ids 0, 2, 6) or the frontend client (the other ids) of one
 * environment: production (0, 1), RC (2, 3), team production (4), team testing (5) and testing
 * (6, 7). A backend client sends its requests to the environment's backend URL with the
 * environment's master credentials; a frontend client builds the environment's web URLs.
 */
public final class BackendClientFactory implements Factory {
    public final NetworkModule module;
    /**
     * What a slot means depends on the id: an id routed to backendClient expects the OkHttp client
     * first, while one routed to frontendClient expects the UI language provider first. A
     * mismatched order shows up as a ClassCastException in get(), not at construction.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final Provider sixth;
    public final Provider seventh;
    public final Provider eighth;
    /**
     * Set at construction, the id picks both the environment and the builder that get() runs.
     */
    public final int id;

    public BackendClientFactory(NetworkModule module, Provider first, Provider second, Provider third, Provider fourth,
            Provider fifth, Provider sixth, Provider seventh, Provider eighth, int id) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Throws NullPointerException if the module is null; otherwise it has no effect.
        module.getClass();
        // Ids 7, anything above 6 and any negative id all fall to default, the testing frontend
        // client. For example, id 3 gives frontendClient(RC) and id 9 gives
        // frontendClient(TESTING).
        switch (id) {
            case 0:
                return backendClient(Environment.PRODUCTION);
            case 2:
                return backendClient(Environment.RC);
            case 6:
                return backendClient(Environment.TESTING);
            case 1:
                return frontendClient(Environment.PRODUCTION);
            case 3:
                return frontendClient(Environment.RC);
            case 4:
                return frontendClient(Environment.TEAM_PRODUCTION);
            case 5:
                return frontendClient(Environment.TEAM_TESTING);
            default:
                return frontendClient(Environment.TESTING);
        }
    }

    /** Slots: OkHttp client, base URLs, backend parser, backend reporter, analytics, context utilities, app details, master credentials. */
    private PassportAuthClient backendClient(Environment environment) {
        // The base URL and the credentials are looked up with the same environment. For example,
        // id 2 yields a client whose requester targets the RC backend URL and that carries RC
        // credentials. Each call builds a new requester and a new client.
        PassportBaseUrlDispatcher baseUrls = (PassportBaseUrlDispatcher) second.get();
        MasterCredentialsProvider credentials = (MasterCredentialsProvider) eighth.get();
        return new PassportAuthClient((OkHttpClient) first.get(), new PassportRequester(baseUrls.getBackendUrl(environment)),
                (CredentialsBase) credentials.get(environment), (AuthApiClient) third.get(), (AnalyticsTracker) fourth.get(),
                (AnalyticsHelper) fifth.get(), (ContextUtils) sixth.get(), (ApplicationDetailsProvider) seventh.get());
    }

    /** Slots: UI language, analytics, TLD resolver, base URLs, app details, master credentials, config storage, properties. */
    private WebClient frontendClient(Environment environment) {
        // Unlike the backend path, the environment goes to WebClient unchanged and no OkHttp
        // client is read.
        return new WebClient(environment, (UiLanguageProvider) first.get(), (AnalyticsHelper) second.get(), (LocaleDomainMapper) third.get(),
                (PassportBaseUrlDispatcher) fourth.get(), (ApplicationDetailsProvider) fifth.get(),
                (MasterCredentialsProvider) sixth.get(), (EnvironmentPreferences) seventh.get(), (PassportProperties) eighth.get());
    }
}
