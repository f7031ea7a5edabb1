/*
 * Builds one of four payment or network components on each get() call, the choice fixed by
 * switching_field at construction. The module object and the three providers are reinterpreted per
 * case: each case casts the module to its expected type, pulls all three dependencies from their
 * providers, checks them, and passes them to a new component. A mismatch between switching_field
 * and the kinds of objects supplied surfaces as a ClassCastException at get() time, not at
 * construction.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.analytics.AnalyticsSender;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.AuthApiClient;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.ui.social.gimap.HexCodec;

import app.payment.LoaderDependencies;
import app.payment.PaymentContext;
import app.util.CommonUtilsKt;
import dagger.internal.Factory;
import payment.gpay.GooglePayWrapper;
import payment.gpay.PaymentClientProvider;
import payment.gpay.PaymentSessionHolder;
import payment.model.PaymentSdk;
import payment.PaymentCallbacks;
import payment.PaymentToken;
import payment.PaymentApi;
import payment.auth.AuthStateMachine;
import payment.auth.Coordinator;
import payment.auth.DelegatingAuthCallback;
import javax.inject.Provider;
import sbp.BindingModel;
import sbp.SbpBinder;

public final class ComponentFactory implements Factory {
    /**
     * 0 builds AuthApiClient, 1 SbpBinder, 2 PaymentSessionHolder, and any other value
     * Coordinator.
     */
    public final int switching_field;
    public final Provider dependencyB;
    public final Provider dependencyC;
    public final Provider dependencyD;
    /**
     * Typed as Object because the cases cast it to NetworkModule, PerformerErrorMapper or
     * HexCodec.
     */
    public final Object module;

    public ComponentFactory(Object module, Provider dependencyB, Provider dependencyC, Provider dependencyD, int switchingField) {
        this.switching_field = switchingField;
        this.module = module;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
    }

    @Override
    public final Object get() {
        Object component;
        int i = this.switching_field;
        // Each call to get() reads the providers afresh, and every case constructs with new, so
        // each call yields a new component instance.
        Provider dependencyD = this.dependencyD;
        Provider dependencyC = this.dependencyC;
        Provider dependencyB = this.dependencyB;
        Object module = this.module;
        // In every case the dependencies are fetched from their providers before the module's
        // getClass() null check, so provider side effects happen even when the module is null.
        switch (i) {
            case 0:
                NetworkModule networkModule = (NetworkModule) module;
                AnalyticsSender appAnalyticsTracker = (AnalyticsSender) dependencyB.get();
                Clock clock = (Clock) dependencyC.get();
                TokenActionReporter tokenActionReporter = (TokenActionReporter) dependencyD.get();
                // Calling getClass() throws NullPointerException on a null module; nothing else
                // from the module reaches AuthApiClient.
                networkModule.getClass();
                CommonUtilsKt.checkParameterNotNull(appAnalyticsTracker, "appAnalyticsTracker");
                CommonUtilsKt.checkParameterNotNull(clock, "clock");
                CommonUtilsKt.checkParameterNotNull(tokenActionReporter, "tokenActionReporter");
                component = new AuthApiClient(appAnalyticsTracker, clock, tokenActionReporter);
                break;
            case 1:
                PerformerErrorMapper performerErrorMapper = (PerformerErrorMapper) module;
                BindingModel bindingModel = (BindingModel) dependencyB.get();
                PaymentContext sbpBindingService = (PaymentContext) dependencyC.get();
                PaymentCallbacks paymentCallbacks = (PaymentCallbacks) dependencyD.get();
                performerErrorMapper.getClass();
                CommonUtilsKt.checkParameterNotNull(bindingModel, "bindingModel");
                CommonUtilsKt.checkParameterNotNull(sbpBindingService, "sbpBindingService");
                CommonUtilsKt.checkParameterNotNull(paymentCallbacks, "paymentCallbacks");
                component = new SbpBinder(bindingModel, sbpBindingService, paymentCallbacks);
                break;
            case 2:
                PerformerErrorMapper errorMapper = (PerformerErrorMapper) module;
                GooglePayWrapper googlePayWrapper = (GooglePayWrapper) dependencyB.get();
                LoaderDependencies payBinding = (LoaderDependencies) dependencyC.get();
                // The provider named availabilityChecker supplies a PaymentClientProvider, the
                // type that PerformerFactory's default case builds.
                PaymentClientProvider availabilityChecker = (PaymentClientProvider) dependencyD.get();
                errorMapper.getClass();
                CommonUtilsKt.checkParameterNotNull(googlePayWrapper, "googlePayWrapper");
                CommonUtilsKt.checkParameterNotNull(payBinding, "payBinding");
                CommonUtilsKt.checkParameterNotNull(availabilityChecker, "availabilityChecker");
                component = new PaymentSessionHolder(googlePayWrapper, payBinding, availabilityChecker);
                break;
            // Reached for every switching_field other than 0, 1 and 2.
            default:
                HexCodec hexCodec = (HexCodec) module;
                PaymentApi paymentApi = (PaymentApi) dependencyB.get();
                DelegatingAuthCallback paymentCallbacksHolder = (DelegatingAuthCallback) dependencyC.get();
                AuthStateMachine paymentPollingHolder = (AuthStateMachine) dependencyD.get();
                hexCodec.getClass();
                CommonUtilsKt.checkParameterNotNull(paymentApi, "paymentApi");
                CommonUtilsKt.checkParameterNotNull(paymentCallbacksHolder, "paymentCallbacksHolder");
                CommonUtilsKt.checkParameterNotNull(paymentPollingHolder, "paymentPollingHolder");
                // The pair's fields are passed crosswise: second becomes the first Coordinator
                // argument and first becomes the second.
                PaymentToken paymentToken = (PaymentToken) hexCodec.second;
                PaymentSdk authorizationUrlParams = (PaymentSdk) hexCodec.first;
                component = new Coordinator(paymentToken, authorizationUrlParams, paymentApi, paymentCallbacksHolder, paymentPollingHolder);
                break;
        }
        return component;
    }
}
