package com.yandex.passport.sloth;

import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;

/**
 * Holds the graph's providers in mutable fields. They must be assigned before use, because
 * getCoordinator reads coordinatorProvider directly.
 */
public final class SlothComponent {

    public javax.inject.Provider storageProvider;
    public javax.inject.Provider cacheProvider;
    public javax.inject.Provider coordinatorProvider;
    public dagger.internal.Factory sessionFactory;
    public javax.inject.Provider paramsProvider;
    public dagger.internal.Factory commandInterpreterFactory;
    public javax.inject.Provider urlProcessorProvider;
    public javax.inject.Provider coroutineScopeProvider;
    public javax.inject.Provider initialUrlProviderProvider;
    public javax.inject.Provider uiEventProcessorProvider;
    public FlagsHolder flagsHolder;
    public javax.inject.Provider bundleCacheProvider;
    public javax.inject.Provider reporterProvider;
    public javax.inject.Provider eventSenderProvider;
    public javax.inject.Provider coroutineDispatchersProvider;
    public javax.inject.Provider errorHandlerProvider;
    public javax.inject.Provider requestFactoryProvider;
    public javax.inject.Provider sessionProvider;
    public javax.inject.Provider stateProvider;
    public javax.inject.Provider accountProvider;
    public javax.inject.Provider dispatcherProvider;
    public SlothDependencies dependenciesA;
    public MiddlewareFactory middleware;
    public SlothDependencies dependenciesB;
    public javax.inject.Provider resultProvider;
    public javax.inject.Provider webViewProvider;
    public javax.inject.Provider authProvider;
    public javax.inject.Provider loggerProvider;
    public javax.inject.Provider clockProvider;


    /**
     * Returns whatever the provider yields. Whether each call gives a new or a shared coordinator
     * depends on that provider.
     */
    public final SlothCoordinator getCoordinator() {
        return (SlothCoordinator) this.coordinatorProvider.get();
    }
}
