package com.yandex.passport.internal.ui.bouncer.model;

/**
 * The bouncer model's factory that the token ObjectFactory builds for its index 5, beside the
 * BouncerStateFactory of index 6. It takes nothing, and nothing in the tree reads one yet.
 */
public final class BouncerModelFactory {
    public BouncerModelFactory() {
    }
}
