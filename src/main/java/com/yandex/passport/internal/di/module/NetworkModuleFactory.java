package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.internal.analytics.AnalyticsSender;
import com.yandex.passport.internal.analytics.AnalyticsTracker;
import com.yandex.passport.internal.core.tokens.MasterTokenTombstoneManagerImpl;
import com.yandex.passport.internal.network.PassportBaseUrlDispatcher;
import com.yandex.passport.internal.network.requester.ImageLoadingClient;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.sloth.webauthn.WebAuthnClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Builds one of NetworkModule's bindings that need one dependency, selected by id: the backend
 * reporter, the base URL dispatcher, the image loading client, the master token tombstone
 * manager, the OkHttp client and the WebAuthn client.
 */
public final class NetworkModuleFactory implements Factory {
    public final NetworkModule module;
    public final Provider provider;
    public final int id;

    public NetworkModuleFactory(NetworkModule module, Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        module.getClass();
        switch (id) {
            case 0:
                return new AnalyticsTracker((AnalyticsSender) provider.get());
            case 1:
                return (PassportBaseUrlDispatcher) provider.get();
            case 2:
                return new ImageLoadingClient((OkHttpClient) provider.get());
            case 3:
                return (MasterTokenTombstoneManagerImpl) provider.get();
            case 4:
                // The properties name no client of their own; the SDK's requests share one.
                provider.get();
                return new OkHttpClient();
            default:
                return new WebAuthnClient();
        }
    }
}
