package com.yandex.passport.common.coroutine;

import app.util2.M_2;
import app.util2.Z_2;
import app.util2.v0_2;

import coroutines.internal.p_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultCoroutineDispatchers implements CoroutineDispatchers {
    public final v0_2 mainScope;
    public final ca.d_2 scope;
    public final ha.e_2 mainDispatcher;
    public final ha.d_2 defaultDispatcher;
    public final Z_2 ioDispatcher;
    public final Z_2 singleDispatcher;

    public DefaultCoroutineDispatchers() {
        ha.e_2 tp = M_2.a;
        mainScope = p_2.a;
        scope = ((ca.d_2) mainScope).f;
        mainDispatcher = M_2.a;
        defaultDispatcher = M_2.c;
        // A cached pool grows threads on demand and reuses idle ones, so blocking I/O calls do not
        // queue behind each other.
        ExecutorService executor = Executors.newCachedThreadPool();
        Intrinsics.checkNotNullExpressionValue(executor, "newCachedThreadPool()");
        ioDispatcher = new Z_2(executor);
        // One thread runs tasks strictly one at a time, in submission order.
        ExecutorService executor2 = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executor2, "newSingleThreadExecutor()");
        singleDispatcher = new Z_2(executor2);
    }

    @Override
    public final ha.e_2 getMainDispatcher() {
        return mainDispatcher;
    }

    @Override
    public final ha.d_2 getDefaultDispatcher() {
        return defaultDispatcher;
    }

    @Override
    public final Z_2 getIoDispatcher() {
        return ioDispatcher;
    }

    @Override
    public final ca.d_2 getScope() {
        return scope;
    }
}
