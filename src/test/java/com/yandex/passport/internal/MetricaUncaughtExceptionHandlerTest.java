/*
 * Checks that the uncaught exception handler first sends the crash to the metrics reporter and
 * then passes it to the handler installed before it. The reporter is a dynamic proxy that appends
 * each call's method name and first argument to reported, and it can be told to throw. The
 * previous handler is a lambda that collects into handedOn, so each test reads both lists.
 */
package com.yandex.passport.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import io.appmetrica.analytics.IReporterYandex;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MetricaUncaughtExceptionHandlerTest {
    private final List<Object> reported = new ArrayList<>();
    private final List<Throwable> handedOn = new ArrayList<>();

    /**
     * With reporterFailure null the proxy returns null. With it non-null, every reporter call is
     * recorded first and then throws that exception.
     */
    private MetricaUncaughtExceptionHandler handler(RuntimeException reporterFailure) {
        MetricaUncaughtExceptionHandler handler = new MetricaUncaughtExceptionHandler();
        handler.defaultHandler = (thread, th) -> handedOn.add(th);
        handler.reporter = (IReporterYandex) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IReporterYandex.class}, (proxy, method, args) -> {
                    reported.add(method.getName());
                    reported.add(args[0]);
                    if (reporterFailure != null) {
                        throw reporterFailure;
                    }
                    return null;
                });
        return handler;
    }

    @Test
    public void crashIsReportedThenHandedToThePreviousHandler() {
        IllegalStateException crash = new IllegalStateException("boom");
        handler(null).uncaughtException(Thread.currentThread(), crash);
        // The proxy adds the method name and then the argument, so one reporter call gives this
        // two-element list.
        assertEquals(List.of("reportUnhandledException", crash), reported);
        assertEquals(List.of(crash), handedOn);
    }

    @Test
    public void failingReporterStillHandsOn() {
        IllegalStateException crash = new IllegalStateException("boom");
        // Even when the reporter throws, the crash reaches the previous handler exactly once, and
        // it is the same object.
        handler(new RuntimeException("reporter down")).uncaughtException(Thread.currentThread(), crash);
        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
    }
}
