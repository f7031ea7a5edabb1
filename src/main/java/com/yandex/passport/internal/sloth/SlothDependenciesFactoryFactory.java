/*
 * Builds SlothDependenciesFactory for dependency injection. The constructor keeps one javax.inject
 * Provider per dependency. Each get call asks every provider for its value, casts it to the
 * matching parameter type and passes them on in constructor order. The providers are raw, so one
 * wired to the wrong slot fails with a ClassCastException inside get, not when this factory is
 * built.
 */
package com.yandex.passport.internal.sloth;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.sloth.dependencies.AnalyticsProvider;
import com.yandex.passport.sloth.dependencies.AuthByCookieDependencies;
import com.yandex.passport.sloth.dependencies.BaseUrlProvider;
import com.yandex.passport.sloth.dependencies.UseCaseProvider;

import javax.inject.Provider;

/** Makes the SDK's SlothDependenciesFactory from the DI graph's providers, in constructor order. */
public final class SlothDependenciesFactoryFactory implements dagger.internal.Factory<SlothDependenciesFactory> {
    /**
     * The value each raw provider must yield is fixed only by its cast in get.
     */
    private final Provider context;
    private final Provider coroutineDispatchers;
    private final Provider authDelegate;
    private final Provider urlProvider;
    private final Provider baseUrlProvider;
    private final Provider eulaSupport;
    private final Provider flagRepository;
    private final Provider reportDelegate;
    private final Provider uiLanguageProvider;
    private final Provider webParamsProvider;
    private final Provider externalUrlChecker;

    /**
     * Arguments are stored by position and must come in the same order as
     * SlothDependenciesFactory's constructor; nothing here checks their types.
     */
    public SlothDependenciesFactoryFactory(Provider context, Provider coroutineDispatchers, Provider authDelegate,
            Provider urlProvider, Provider baseUrlProvider, Provider eulaSupport, Provider flagRepository,
            Provider reportDelegate, Provider uiLanguageProvider, Provider webParamsProvider, Provider externalUrlChecker) {
        this.context = context;
        this.coroutineDispatchers = coroutineDispatchers;
        this.authDelegate = authDelegate;
        this.urlProvider = urlProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.eulaSupport = eulaSupport;
        this.flagRepository = flagRepository;
        this.reportDelegate = reportDelegate;
        this.uiLanguageProvider = uiLanguageProvider;
        this.webParamsProvider = webParamsProvider;
        this.externalUrlChecker = externalUrlChecker;
    }

    /**
     * Nothing is cached: each call asks every provider again and returns a new
     * SlothDependenciesFactory. Whether a dependency is shared across calls depends on how its
     * provider is scoped.
     */
    @Override
    public SlothDependenciesFactory get() {
        return new SlothDependenciesFactory((Context) context.get(), (CoroutineDispatchers) coroutineDispatchers.get(),
                (AuthByCookieDependencies) authDelegate.get(), (UseCaseProvider) urlProvider.get(),
                (BaseUrlProvider) baseUrlProvider.get(), (WebAmEulaSupport) eulaSupport.get(),
                (FlagRepository) flagRepository.get(), (SlothReportDelegate) reportDelegate.get(),
                (UiLanguageProvider) uiLanguageProvider.get(), (AnalyticsProvider) webParamsProvider.get(),
                (SlothExternalUrlChecker) externalUrlChecker.get());
    }
}
