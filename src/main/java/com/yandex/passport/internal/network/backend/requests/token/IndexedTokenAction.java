package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.ui.bouncer.model.AdditionalInfoSaver;
import com.yandex.passport.internal.ui.bouncer.model.BouncerReducer;

import dagger.internal.Factory;

/**
 * Index-keyed factory of the bouncer's argument-free objects, like ObjectFactory: index 5 builds
 * the additional info saver, index 6 the bouncer's reducer; each get() builds a new one.
 */
public final class IndexedTokenAction implements Factory {

    private final int index;

    public IndexedTokenAction(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 5:
                return new AdditionalInfoSaver();
            case 6:
                return new BouncerReducer();
            default:
                throw new AssertionError(this.index);
        }
    }
}
