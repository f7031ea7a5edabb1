/*
 * Builds one set of coroutine dispatchers and a main-thread scope when constructed, then returns
 * them through the CoroutineDispatchers getters. MainScope supplies mainScope, and getScope
 * returns that scope's context. mainDispatcher holds Dispatchers.IO. defaultDispatcher and
 * computationDispatcher both hold Dispatchers.Default. ioDispatcher and singleDispatcher wrap new
 * executors that belong to this instance alone.
 */
package com.yandex.passport.common.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultCoroutineDispatchers implements CoroutineDispatchers {
    public final CoroutineScope mainScope;
    public final CoroutineContext scope;
    // The use cases' and backend calls' dispatcher: the first commit's M_2.a, Dispatchers' IO (its
    // type sits in the package of the default's; the main one is mainScope, p_2.a).
    public final CoroutineDispatcher mainDispatcher;
    public final CoroutineDispatcher defaultDispatcher;
    // CPU-bound work (the retrying use cases) runs on the default dispatcher too.
    public final CoroutineDispatcher computationDispatcher;
    public final ExecutorCoroutineDispatcher ioDispatcher;
    public final ExecutorCoroutineDispatcher singleDispatcher;

    public DefaultCoroutineDispatchers() {
        mainScope = CoroutineScopeKt.MainScope();
        // Captured once, so getScope returns the context of the same MainScope that mainScope
        // holds, including its job.
        scope = mainScope.getCoroutineContext();
        mainDispatcher = Dispatchers.getIO();
        defaultDispatcher = Dispatchers.getDefault();
        computationDispatcher = defaultDispatcher;
        // Each instance makes its own cached pool, which adds threads for concurrent tasks and
        // reuses idle ones, so ioDispatcher is not shared between instances.
        ExecutorService executor = Executors.newCachedThreadPool();
        Intrinsics.checkNotNullExpressionValue(executor, "newCachedThreadPool()");
        ioDispatcher = ExecutorsKt.from(executor);
        // A single-thread executor runs tasks one at a time in submission order, so work sent to
        // singleDispatcher is serialized.
        ExecutorService executor2 = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executor2, "newSingleThreadExecutor()");
        singleDispatcher = ExecutorsKt.from(executor2);
    }

    @Override
    public final CoroutineDispatcher getMainDispatcher() {
        return mainDispatcher;
    }

    @Override
    public final CoroutineDispatcher getDefaultDispatcher() {
        return defaultDispatcher;
    }

    @Override
    public final ExecutorCoroutineDispatcher getIoDispatcher() {
        return ioDispatcher;
    }

    @Override
    public final CoroutineContext getScope() {
        return scope;
    }
}
