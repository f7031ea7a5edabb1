package com.yandex.passport.internal;

import android.content.Context;

import io.appmetrica.analytics.IReporterYandex;

import viewfactory.ViewFactory;

/**
 * The account SDK's start in a process: a(context) in the SDK's own process, c(context, reporter)
 * in the host's, where the host's API is made. Both keep the application context the SDK's views
 * are built with (ViewFactory's, when the process has none yet).
 */
public final class v_2 {
    private v_2() {
    }

    public static void a(Context context) {
        if (ViewFactory.baseUrlDispatcher == null) {
            ViewFactory.baseUrlDispatcher = context.getApplicationContext();
        }
    }

    /** As a(context); the reporter is the SDK's in this process when none was handed to it yet. */
    public static void c(Context context, IReporterYandex reporter) {
        a(context);
        if (com.yandex.passport.internal.di.a_2.b == null) {
            com.yandex.passport.internal.di.a_2.b = reporter;
        }
    }
}
