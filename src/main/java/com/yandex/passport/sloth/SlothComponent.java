/*
 * Holds the session's dependency providers and hands out the coordinator. create fills in only
 * coordinatorProvider, wrapping a lambda that calls SlothGraph.createCoordinator with the three
 * arguments it was given. getCoordinator reads that one provider.
 */
package com.yandex.passport.sloth;


public final class SlothComponent {

    // The graph's providers, under the names ComponentHolder.createComponent assigns them by.
    public javax.inject.Provider accountsProvider;
    public javax.inject.Provider analyticsProvider;
    public javax.inject.Provider baseDependencyProvider;
    public javax.inject.Provider commandParserProvider;
    public javax.inject.Provider coordinatorProvider;
    public javax.inject.Provider dependenciesInstance;
    public javax.inject.Provider dependencySwitchProvider;
    public javax.inject.Provider flagsProvider;
    public javax.inject.Provider hostDependencyProvider;
    public javax.inject.Provider mainEventProvider;
    public javax.inject.Provider mainHandlerProvider;
    public javax.inject.Provider mainMapperProvider;
    public javax.inject.Provider mainMiddlewareProvider;
    public javax.inject.Provider mainProvider;
    public javax.inject.Provider mainResultProvider;
    public javax.inject.Provider mainSsoProvider;
    public javax.inject.Provider mainStateProvider;
    public javax.inject.Provider mainStatusProvider;
    public javax.inject.Provider middlewareProvider;
    public javax.inject.Provider modelProvider;
    public javax.inject.Provider paramsInstance;
    public javax.inject.Provider paramsProvider;
    public javax.inject.Provider performerRegistryProvider;
    public javax.inject.Provider reportProvider;
    public javax.inject.Provider rootProvider;
    public javax.inject.Provider rootSsoProvider;
    public javax.inject.Provider switchProvider;
    public javax.inject.Provider urlMiddlewareProvider;
    public javax.inject.Provider useCaseProvider;


    /** A component whose coordinator is the session SlothGraph builds, made once on first use. */
    public static SlothComponent create(com.yandex.passport.sloth.data.SlothDataRepository params,
            com.yandex.passport.sloth.dependencies.SlothDependenciesImpl dependencies,
            com.yandex.passport.sloth.dependencies.CommonParamsProvider commonParams) {
        SlothComponent component = new SlothComponent();
        // DoubleCheck's locking keeps concurrent first calls from building two coordinators. The
        // lambda holds the three arguments until that first call.
        component.coordinatorProvider = dagger.internal.DoubleCheck.provider(
                (javax.inject.Provider<SlothCoordinator>) () -> SlothGraph.createCoordinator(params, dependencies, commonParams));
        return component;
    }

    public final SlothCoordinator getCoordinator() {
        // Needs a component built by create: one made with the plain constructor has a null
        // coordinatorProvider, and this call then throws NullPointerException.
        return (SlothCoordinator) this.coordinatorProvider.get();
    }
}
