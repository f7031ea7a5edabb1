/*
 * Holds one shared ServiceProvider instance, created once when the class loads.
 */
package com.yandex.passport.internal.common;

import com.yandex.passport.common.coroutine.ServiceProvider;

public abstract class Coroutines {
    public static final ServiceProvider PROVIDER = new ServiceProvider(1);
}
