package com.yandex.passport.sloth;

import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.sloth.dependencies.SlothDependencies;

/**
 * Holds the graph's providers in mutable fields. They must be assigned before use, because
 * getCoordinator reads coordinatorProvider directly.
 */
public final class SlothComponent {

    public C9.a_2 storageProvider;
    public C9.a_2 cacheProvider;
    public C9.a_2 coordinatorProvider;
    public E8.e_2 sessionFactory;
    public C9.a_2 paramsProvider;
    public E8.e_2 commandInterpreterFactory;
    public C9.a_2 urlProcessorProvider;
    public C9.a_2 coroutineScopeProvider;
    public C9.a_2 initialUrlProviderProvider;
    public C9.a_2 uiEventProcessorProvider;
    public SlothFlagsHolder flagsHolder;
    public C9.a_2 bundleCacheProvider;
    public C9.a_2 reporterProvider;
    public C9.a_2 eventSenderProvider;
    public C9.a_2 coroutineDispatchersProvider;
    public C9.a_2 errorHandlerProvider;
    public C9.a_2 requestFactoryProvider;
    public C9.a_2 sessionProvider;
    public C9.a_2 stateProvider;
    public C9.a_2 accountProvider;
    public C9.a_2 dispatcherProvider;
    public SlothDependencies dependenciesA;
    public MiddlewareFactory middleware;
    public SlothDependencies dependenciesB;
    public C9.a_2 resultProvider;
    public C9.a_2 webViewProvider;
    public C9.a_2 authProvider;
    public C9.a_2 loggerProvider;
    public C9.a_2 clockProvider;


    /**
     * Returns whatever the provider yields. Whether each call gives a new or a shared coordinator
     * depends on that provider.
     */
    public final SlothCoordinator getCoordinator() {
        return (SlothCoordinator) this.coordinatorProvider.get();
    }
}
