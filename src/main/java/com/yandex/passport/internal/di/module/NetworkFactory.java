/*
 * Builds network-layer objects from a NetworkModule and two providers, chosen by switching_field
 * on each get() call. Case 0 rekeys the backend and frontend client maps from integer ids to
 * Environment values; case 1 builds a RequestExecutor; case 2 builds a NetworkCallUseCase with a
 * retry count; any other value picks a credential manager depending on whether Play Services is
 * available.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.common.network.RequestExecutor;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.network.client.PassportAuthClient;
import com.yandex.passport.internal.network.client.WebClient;
import com.yandex.passport.internal.report.reporters.SimpleEventReporter;
import com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerController;
import com.yandex.passport.internal.sloth.credentialmanager.StubCredentialManager;

import java.util.Map;
import java.util.Set;

import app.util.CommonUtilsKt;
import java.util.LinkedHashMap;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import app.jsbridge2.AppUtils;
import javax.inject.Provider;

public final class NetworkFactory implements Factory {
    public final int switching_field;
    public final NetworkModule module;
    public final Provider dependencyC;
    public final Provider dependencyD;

    public NetworkFactory(NetworkModule networkModule, Provider dependencyC, Provider dependencyD, int switchingField) {
        this.switching_field = switchingField;
        this.module = networkModule;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
    }

    @Override
    public final Object get() {
        int i = this.switching_field;
        NetworkModule networkModule = this.module;
        Provider dependencyD = this.dependencyD;
        Provider dependencyC = this.dependencyC;
        switch (i) {
            case 0:
                Map backendClients = (Map) dependencyC.get();
                Map frontendClientMap = (Map) dependencyD.get();
                networkModule.getClass();
                CommonUtilsKt.checkParameterNotNull(backendClients, "backendClients");
                CommonUtilsKt.checkParameterNotNull(frontendClientMap, "frontendClientMap");
                // Insertion-ordered maps keep the source maps' iteration order; an initial
                // capacity of 0 just lets them grow on the first put.
                LinkedHashMap authClients = new LinkedHashMap(0);
                LinkedHashMap webClients = new LinkedHashMap(0);
                for (Map.Entry entry : (Set<Map.Entry>) backendClients.entrySet()) {
                    Integer environmentId = (Integer) entry.getKey();
                    PassportAuthClient passportAuthClient = (PassportAuthClient) entry.getValue();
                    // The null checks run per entry, before Environment.from converts the id.
                    CommonUtilsKt.checkNotNullValue(environmentId);
                    Environment environment = Environment.from(environmentId);
                    CommonUtilsKt.checkNotNullValue(passportAuthClient);
                    // If two integer ids convert to equal Environment values, the later entry
                    // overwrites the earlier one.
                    authClients.put(environment, passportAuthClient);
                }
                // Frontend clients go through the same rekeying, into a separate map.
                for (Map.Entry entry : (Set<Map.Entry>) frontendClientMap.entrySet()) {
                    Integer environmentId = (Integer) entry.getKey();
                    WebClient webClient = (WebClient) entry.getValue();
                    CommonUtilsKt.checkNotNullValue(environmentId);
                    Environment environment = Environment.from(environmentId);
                    CommonUtilsKt.checkNotNullValue(webClient);
                    webClients.put(environment, webClient);
                }
                return new ClientsByEnvironment(authClients, webClients);
            case 1:
                // dependencyC and dependencyD change meaning per case: dispatchers and
                // OkHttpClient here, dispatchers and RequestExecutor in case 2, and a reporter and
                // Context in the default.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) dependencyC.get();
                OkHttpClient okHttpClient = (OkHttpClient) dependencyD.get();
                networkModule.getClass();
                CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
                CommonUtilsKt.checkParameterNotNull(okHttpClient, "okHttpClient");
                // The RequestExecutor built here is the kind that case 2 expects from dependencyD.
                return new RequestExecutor(coroutineDispatchers, okHttpClient);
            case 2:
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) dependencyC.get();
                RequestExecutor baseOkHttpUseCase = (RequestExecutor) dependencyD.get();
                networkModule.getClass();
                CommonUtilsKt.checkParameterNotNull(dispatchers, "coroutineDispatchers");
                CommonUtilsKt.checkParameterNotNull(baseOkHttpUseCase, "baseOkHttpUseCase");
                // The cast needs the concrete DefaultCoroutineDispatchers; any other
                // CoroutineDispatchers implementation throws ClassCastException here, and only its
                // main dispatcher is used.
                NetworkCallUseCase networkCallUseCase = new NetworkCallUseCase(((DefaultCoroutineDispatchers) dispatchers).mainDispatcher, baseOkHttpUseCase);
                // retryCount is set after construction, replacing whatever value the constructor
                // left.
                networkCallUseCase.retryCount = 3;
                return networkCallUseCase;
            default:
                SimpleEventReporter credentialManagerReporter = (SimpleEventReporter) dependencyC.get();
                Context applicationContext = (Context) dependencyD.get();
                networkModule.getClass();
                CommonUtilsKt.checkParameterNotNull(credentialManagerReporter, "credentialManagerReporter");
                CommonUtilsKt.checkParameterNotNull(applicationContext, "applicationContext");
                // Play Services availability is checked on every get() call, so the choice between
                // the real controller and StubCredentialManager can differ between calls; the stub
                // receives no reporter.
                return AppUtils.isPlayServicesAvailable(applicationContext) ? new CredentialManagerController(credentialManagerReporter) : new StubCredentialManager();
        }
    }
}
