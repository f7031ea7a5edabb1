/*
 * Dagger factory whose id picks one of two objects: id 0 assembles AnalyticsDeps, and every other
 * id assembles an EventDispatcher that fans events out to two sinks. get() reads its three
 * providers fresh on each call, passes each value through checkParameterNotNull with its name,
 * then constructs a new object, so nothing is cached here. Each provider field is cast to a
 * different type in each branch, so what it must supply depends on id.
 */
package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.Interceptor;

import app.payment.EnvironmentConfig;
import app.payment.EventDispatcher;
import app.payment.EventReporter;

import app.util.Checks;
import app.util.CommonUtilsKt;

import xplat.XplatEventReporter;

import tracing.RequestInterceptor;

import library.AdditionalParams;

import events.EventSink;

public final class AnalyticsProvider implements Factory {
    public final int id;
    public final Provider additionalParamsProvider;
    public final AppModule module;
    public final Provider xplatReporterProvider;
    public final Provider eventReporterProvider;

    /**
     * Arguments map in this order: provider to eventReporterProvider, provider2 to
     * additionalParamsProvider, and provider3 to xplatReporterProvider. Callers must pass them in
     * exactly this order.
     */
    public AnalyticsProvider(AppModule appModule, Provider provider, Provider provider2, Provider provider3, int i) {
        this.id = i;
        this.module = appModule;
        this.eventReporterProvider = provider;
        this.additionalParamsProvider = provider2;
        this.xplatReporterProvider = provider3;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider provider = this.additionalParamsProvider;
        Provider provider2 = this.xplatReporterProvider;
        Provider provider3 = this.eventReporterProvider;
        AppModule appModule = this.module;
        // Only 0 selects AnalyticsDeps; any other value, such as 1 or -5, falls to the default
        // branch.
        switch (i) {
            case 0:
                // In this branch eventReporterProvider must yield an EventReporter,
                // additionalParamsProvider an EnvironmentConfig and xplatReporterProvider an
                // Interceptor; a value of another type fails here with ClassCastException.
                EventReporter eventReporter = (EventReporter) provider3.get();
                EnvironmentConfig environmentConfig = (EnvironmentConfig) provider.get();
                Interceptor networkInterceptor = (Interceptor) provider2.get();
                // Calling getClass() on a null module throws NullPointerException before any
                // object is built.
                appModule.getClass();
                CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
                CommonUtilsKt.checkParameterNotNull(environmentConfig, "environment");
                CommonUtilsKt.checkParameterNotNull(networkInterceptor, "networkInterceptor");
                return new AnalyticsDeps(eventReporter, environmentConfig, networkInterceptor);
            default:
                // In this branch the same three providers must instead yield a RequestInterceptor,
                // an AdditionalParams and an XplatEventReporter.
                RequestInterceptor eventReporter2 = (RequestInterceptor) provider3.get();
                AdditionalParams additionalParamsHolder = (AdditionalParams) provider.get();
                XplatEventReporter xplatEventReporter = (XplatEventReporter) provider2.get();
                appModule.getClass();
                CommonUtilsKt.checkParameterNotNull(eventReporter2, "eventReporter");
                CommonUtilsKt.checkParameterNotNull(additionalParamsHolder, "additionalParamsHolder");
                CommonUtilsKt.checkParameterNotNull(xplatEventReporter, "xplatEventReporter");
                // The sinks are listed with the xplat reporter first and the request interceptor
                // second, and the params holder goes to the dispatcher alongside the list.
                return new EventDispatcher(Checks.listOf(new EventSink[]{xplatEventReporter, eventReporter2}), additionalParamsHolder);
        }
    }
}
