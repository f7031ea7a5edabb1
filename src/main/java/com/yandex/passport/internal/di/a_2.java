package com.yandex.passport.internal.di;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

import io.appmetrica.analytics.IReporterYandex;

import java.util.concurrent.CountDownLatch;

/**
 * What the application start hands the account SDK: the built component (a), the reporter (b),
 * and a latch (c) counted down once the component is assigned.
 */
public final class a_2 {
    public static volatile PassportProcessGlobalComponent a;
    public static volatile IReporterYandex b;
    public static final CountDownLatch c = new CountDownLatch(1);
}
