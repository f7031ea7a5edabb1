package com.yandex.passport.internal.ui.bouncer;

import javax.inject.Provider;

/**
 * A provider whose object comes from another provider's, chosen by kind. Kind 5 (the payment SDK's
 * client) is the object the dependency provides (the module's HTTP client).
 */
public final class ChainedProvider implements Provider<Object> {
    public final Object module;
    public final Provider<?> dependency;
    public final int kind;

    public ChainedProvider(Object module, Provider<?> dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                return dependency.get();
            default:
                throw new IllegalStateException("Unknown provider " + kind);
        }
    }
}
