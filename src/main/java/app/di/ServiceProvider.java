/*
 * Dagger factory that maps an id to one binding drawn from a single upstream provider. Ids 0 and 1
 * pass an EventDispatcher through, ids 3 and 4 pass a RequestInterceptor through, id 2 yields a
 * new DelegatingAuthCallback, and every other id opens a SharedPreferences file from a Context.
 * The type the upstream provider must supply therefore depends on id, and each value is checked by
 * name after the module check.
 */
package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import app.payment.EventDispatcher;
import app.payment.LoaderDependencies;

import app.util.CommonUtilsKt;

import payment.auth.DelegatingAuthCallback;

import tracing.RequestInterceptor;

public final class ServiceProvider implements Factory {
    public final int id;
    public final AppModule module;
    public final Provider contextProvider;

    public ServiceProvider(AppModule appModule, Provider provider, int i) {
        this.id = i;
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider provider = this.contextProvider;
        AppModule appModule = this.module;
        // Although default appears first, it still matches only ids outside 0 to 4, for example 5
        // or -1; the order of labels in a Java switch does not change which case matches.
        switch (i) {
            default:
                Context context = (Context) provider.get();
                appModule.getClass();
                CommonUtilsKt.checkParameterNotNull(context, "context");
                // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app only, and later
                // calls with the same name return the same preferences file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("flags_preferencese", 0);
                CommonUtilsKt.checkNotNullConcat(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
                return sharedPreferences;
            case 3:
                // Pass-through: the interceptor is returned as-is after the module and name
                // checks, and case 4 does exactly the same.
                RequestInterceptor openTelemetryReporter = (RequestInterceptor) provider.get();
                appModule.getClass();
                CommonUtilsKt.checkParameterNotNull(openTelemetryReporter, "openTelemetryReporter");
                return openTelemetryReporter;
            case 4:
                RequestInterceptor openTelemetryReporter2 = (RequestInterceptor) provider.get();
                appModule.getClass();
                CommonUtilsKt.checkParameterNotNull(openTelemetryReporter2, "openTelemetryReporter");
                return openTelemetryReporter2;
            case 2:
                // The LoaderDependencies value is only checked; the returned
                // DelegatingAuthCallback is constructed with no arguments.
                LoaderDependencies bindingService = (LoaderDependencies) provider.get();
                appModule.getClass();
                CommonUtilsKt.checkParameterNotNull(bindingService, "bindingService");
                return new DelegatingAuthCallback();
            case 0:
                // Pass-through of the dispatcher after the checks, and case 1 does exactly the
                // same.
                EventDispatcher analytics = (EventDispatcher) provider.get();
                appModule.getClass();
                CommonUtilsKt.checkParameterNotNull(analytics, "analytics");
                return analytics;
            case 1:
                EventDispatcher analytics2 = (EventDispatcher) provider.get();
                appModule.getClass();
                CommonUtilsKt.checkParameterNotNull(analytics2, "analytics");
                return analytics2;
        }
    }
}
