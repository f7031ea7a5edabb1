/*
 * Holds one shared factory whose get builds a new DefaultCoroutineDispatchers.
 */
package com.yandex.passport.common.coroutine;

public abstract class CoroutineInstances {
    public static final ServiceProvider provideDispatchers = new ServiceProvider(0);
}
