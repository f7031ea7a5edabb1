package com.yandex.passport.internal.di.module;

/**
 * A module of the process-wide component. Its bindings are built by the factories in this
 * package, which only check the module is there; it holds no state.
 */
public final class CoreModule {
}
