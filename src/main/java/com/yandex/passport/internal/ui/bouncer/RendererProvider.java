/*
 * Dagger factory whose fixed index picks what get builds from a source object and a single
 * provider. Index 0 or 1 gives web view settings, 2 the provider's string repository, 3 UI
 * settings, 4 a v7.f_2 wrapper, and any other index a network client. The source is only cast and
 * touched through getClass, while the provider supplies the real input. Every call builds a new
 * object except index 2, which returns what the provider gives.
 */
package com.yandex.passport.internal.ui.bouncer;

import app.di.AppComponents;
import app.payment.LoaderDependencies;
import app.network.CompletedValue;
import app.network.NetworkClient;
import app.network.RequestQueue;
import app.util.CommonUtilsKt;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.HttpUrl;

import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityDependencies;
import com.yandex.passport.internal.ui.sloth.SlothStringRepository;
import com.yandex.passport.internal.ui.sloth.SlothUiSettings;
import com.yandex.passport.internal.ui.sloth.SlothWebViewSettings;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencies;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments;
import com.yandex.passport.sloth.data.PayUrl;
import com.yandex.passport.sloth.data.SlothDataRepository;

public final class RendererProvider implements dagger.internal.Factory {
    public final int index;
    public final Object source;
    public final javax.inject.Provider provider;

    public RendererProvider(Object obj, javax.inject.Provider provider, int i) {
        this.index = i;
        this.source = obj;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each case casts the source and the provider result to its own types, so pairing an index
        // with the wrong objects throws ClassCastException; the getClass() calls make a null
        // source fail with NullPointerException.
        switch (this.index) {

            case 0:
                return createRenderer();

            case 1:
                return createRenderer();

            case 2: {
                UserMenuDependencies userMenu = (UserMenuDependencies) this.source;
                SlothStringRepository stringRepository = (SlothStringRepository) this.provider.get();
                userMenu.getClass();
                D5.a_2.n(stringRepository, "stringRepositoryImpl");
                return stringRepository;
            }

            case 3: {
                WebCardSlothArguments arguments = (WebCardSlothArguments) this.source;
                SlothDataRepository params = (SlothDataRepository) this.provider.get();
                arguments.getClass();
                D5.a_2.n(params, "params");
                // Settings variant 1 is chosen only when the repository's variant is a PayUrl; any
                // other variant, including null, gets 0.
                return params.variant instanceof PayUrl
                        ? new SlothUiSettings(1)
                        : new SlothUiSettings(0);
            }

            case 4: {
                PerformerErrorMapper errorMapper = (PerformerErrorMapper) this.source;
                LoaderDependencies cardBindingService = (LoaderDependencies) this.provider.get();
                errorMapper.getClass();
                D5.a_2.n(cardBindingService, "cardBindingService");
                return new v7.f_2(cardBindingService);
            }

            default:
                AppComponents appComponents = (AppComponents) this.source;
                CompletedValue networkConfig = (CompletedValue) this.provider.get();
                appComponents.getClass();
                D5.a_2.n(networkConfig, "networkConfig");
                // HttpUrl.parse returns null for text it cannot parse, and that null is turned
                // into IllegalArgumentException here.
                HttpUrl httpUrl = HttpUrl.parse("https://mail.example");
                if (httpUrl == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                // The path is split on slashes and the trailing slash adds an empty last segment,
                // so a base whose path is / ends up as /api/mobile/.
                urlBuilder.addPathSegments("api/mobile/");
                HttpUrl build = urlBuilder.build();
                URL url = null;
                // The OkHttp URL is converted to java.net.URL through its string form, and a
                // MalformedURLException is rethrown unchecked.
                try {
                    url = new URL(build.toString());
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
                // A new RequestQueue is made on each get call, so clients from separate calls are
                // not handed the same queue object.
                return new NetworkClient(url, networkConfig, new RequestQueue());
        }
    }

    /**
     * This is meant for index 0 or 1 only. Any other index falls to the default branch and fails
     * the cast unless source is a DeleteForeverActivityDependencies.
     */
    public final SlothWebViewSettings createRenderer() {
        switch (this.index) {
            // Index 0 builds the settings from the login properties' web view headers, while index
            // 1 uses the delete-account properties' headers.
            case 0: {
                BouncerDependencies dependencies = (BouncerDependencies)this.source;
                LoginProperties loginProperties = (LoginProperties)this.provider.get();
                dependencies.getClass();
                D5.a_2.n(loginProperties, "loginProperties");
                SlothWebViewSettings provideBouncerRenderer = new SlothWebViewSettings(loginProperties.webViewHeaders);
                return provideBouncerRenderer;
            }
            default: {
                DeleteForeverActivityDependencies challenge = (DeleteForeverActivityDependencies)this.source;
                DeleteAccountProperties deleteAccountProperties = (DeleteAccountProperties)this.provider.get();
                challenge.getClass();
                D5.a_2.n(deleteAccountProperties, "deleteAccountProperties");
                SlothWebViewSettings provideChallengeRenderer = new SlothWebViewSettings(deleteAccountProperties.headers);
                return provideChallengeRenderer;
            }
        }
    }
}
