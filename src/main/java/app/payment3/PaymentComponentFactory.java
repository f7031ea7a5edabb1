/*
 * Dagger factory with two products selected by kind. Kind 0 calls PaymentApiFactory.create with a
 * context, payer, merchant, build config, logging mode, interceptor, reporter, two strings and two
 * flags. Any other kind assembles a PaymentContext from payer info, device info, a fresh
 * RequestQueue and nine further provided values. The eleven providers are positional, so each
 * supplies a different type depending on kind, and every get() calls all eleven before any null
 * check.
 */
package app.payment3;

import android.content.Context;

import app.payment.BackendWithReporter;
import app.payment.EventReporter;
import app.payment.PaymentContext;
import app.payment.ResultHolder;
import app.payment.ValueHolder;

import app.network.Interceptor;
import app.network.RequestQueue;

import app.tls.DeviceInfo;

import app.util.CommonUtilsKt;

import app.common.LibraryBuildConfig;

import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

import dagger.internal.Factory;

import payment.ByPassword;
import payment.ConsoleLoggingMode;
import payment.Environment;
import payment.GetAuthorizationUrlUseCase;

import app.payment4.RsaEncryptor;

import javax.inject.Provider;

public final class PaymentComponentFactory implements Factory {
    /**
     * 0 selects the PaymentApiFactory path; every other value selects the PaymentContext path.
     */
    public final int kind;
    public final Object errorHandler;
    public final Provider contextSource;
    public final Provider payerSource;
    public final Provider merchantSource;
    public final Provider consentSource;
    public final Provider flagSource;
    public final Provider serviceTokenSource;
    public final Provider cipherSource;
    public final Provider configSource;
    public final Provider workerSource;
    public final Provider backendSource;
    public final Provider environmentSource;

    /**
     * errorHandler is untyped and is cast to PerformerErrorMapper in get(), so any other type
     * fails there with ClassCastException.
     */
    public PaymentComponentFactory(Object errorHandler, Provider contextSource, Provider payerSource, Provider merchantSource, Provider consentSource, Provider flagSource, Provider serviceTokenSource, Provider cipherSource, Provider configSource, Provider workerSource, Provider backendSource, Provider environmentSource, int kind) {
        this.kind = kind;
        this.errorHandler = errorHandler;
        this.contextSource = contextSource;
        this.payerSource = payerSource;
        this.merchantSource = merchantSource;
        this.consentSource = consentSource;
        this.flagSource = flagSource;
        this.serviceTokenSource = serviceTokenSource;
        this.cipherSource = cipherSource;
        this.configSource = configSource;
        this.workerSource = workerSource;
        this.backendSource = backendSource;
        this.environmentSource = environmentSource;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object errorHandler = this.errorHandler;
        Provider contextSource = this.contextSource, payerSource = this.payerSource,
                merchantSource = this.merchantSource, consentSource = this.consentSource,
                flagSource = this.flagSource, serviceTokenSource = this.serviceTokenSource,
                cipherSource = this.cipherSource, configSource = this.configSource,
                workerSource = this.workerSource, backendSource = this.backendSource,
                environmentSource = this.environmentSource;
        switch (kind) {
            case 0:
                // The errorHandler cast comes first, so a wrongly typed handler fails before any
                // provider is called.
                PerformerErrorMapper errorHandler1 = (PerformerErrorMapper) errorHandler;
                Context context = (Context)contextSource.get();
                GetAuthorizationUrlUseCase payer = (GetAuthorizationUrlUseCase)payerSource.get();
                ByPassword merchant = (ByPassword)merchantSource.get();
                // Both flags are unboxed from Boolean, so a provider returning null throws
                // NullPointerException here, before any parameter check.
                boolean isPaymentClientEnabled = (Boolean)consentSource.get();
                boolean isGooglePayEnabled = (Boolean)flagSource.get();
                // serviceToken and checkoutKey are the only object values in this branch that are
                // not passed to checkParameterNotNull.
                String serviceToken = (String)serviceTokenSource.get();
                String checkoutKey = (String)cipherSource.get();
                // configSource must yield a LibraryBuildConfig here, the type ConfigProvider
                // produces for kinds other than 0.
                LibraryBuildConfig libraryBuildConfig = (LibraryBuildConfig)configSource.get();
                // In this branch workerSource supplies the logging mode, backendSource the event
                // reporter and environmentSource the network interceptor.
                ConsoleLoggingMode consoleLoggingMode = (ConsoleLoggingMode)workerSource.get();
                EventReporter eventReporter = (EventReporter)backendSource.get();
                Interceptor networkInterceptor = (Interceptor)environmentSource.get();
                // getClass() rejects a null errorHandler with NullPointerException; the handler is
                // otherwise unused.
                errorHandler1.getClass();
                CommonUtilsKt.checkParameterNotNull(context, "context");
                CommonUtilsKt.checkParameterNotNull(payer, "payer");
                CommonUtilsKt.checkParameterNotNull(merchant, "merchant");
                CommonUtilsKt.checkParameterNotNull(libraryBuildConfig, "libraryBuildConfig");
                CommonUtilsKt.checkParameterNotNull(consoleLoggingMode, "consoleLoggingMode");
                CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
                CommonUtilsKt.checkParameterNotNull(networkInterceptor, "networkInterceptor");
                // The arguments go in a different order from the providers: the logging mode
                // follows the context, and the merchant precedes the payer.
                return com.bumptech.glide.PaymentApiFactory.create(context, consoleLoggingMode, merchant, payer, libraryBuildConfig, networkInterceptor, eventReporter, serviceToken, checkoutKey, isPaymentClientEnabled, isGooglePayEnabled);

            default:
                PerformerErrorMapper errorHandler2 = (PerformerErrorMapper) errorHandler;
                // Here each provider has a different role than in kind 0: contextSource gives the
                // payer, payerSource the merchant, merchantSource a service token string,
                // consentSource an Integer and flagSource a Boolean.
                GetAuthorizationUrlUseCase payee = (GetAuthorizationUrlUseCase)contextSource.get();
                ByPassword merchant2 = (ByPassword)payerSource.get();
                String serviceToken2 = (String)merchantSource.get();
                // Unboxing the Integer and the Boolean throws NullPointerException if either
                // provider returns null.
                int showSbpTokensFlag = (Integer)consentSource.get();
                boolean isGooglePayEnabled2 = (Boolean)flagSource.get();
                ValueHolder googlePayback = (ValueHolder)serviceTokenSource.get();
                RsaEncryptor pollingConfig = (RsaEncryptor)cipherSource.get();
                ResultHolder eventReporter2 = (ResultHolder)configSource.get();
                BackendWithReporter paymentMethodsDecorator = (BackendWithReporter)workerSource.get();
                EventReporter mobileBackendApi = (EventReporter)backendSource.get();
                Environment environment2 = (Environment)environmentSource.get();
                errorHandler2.getClass();

                // serviceToken2 and the two unboxed values are the only inputs not passed to
                // checkParameterNotNull.
                CommonUtilsKt.checkParameterNotNull(payee, "payer");
                CommonUtilsKt.checkParameterNotNull(merchant2, "merchant");
                CommonUtilsKt.checkParameterNotNull(googlePayback, "pollingConfig");
                CommonUtilsKt.checkParameterNotNull(pollingConfig, "cardDataCipher");
                CommonUtilsKt.checkParameterNotNull(eventReporter2, "mobileBackendApi");
                CommonUtilsKt.checkParameterNotNull(paymentMethodsDecorator, "diehardBackendApi");
                CommonUtilsKt.checkParameterNotNull(mobileBackendApi, "eventReporter");
                CommonUtilsKt.checkParameterNotNull(environment2, "paymentEnvironment");
                // The payer is converted by toPayerInfo and the DeviceInfo is built from the
                // merchant's serviceToken. A new RequestQueue is created on each call, so two
                // get() calls never share a queue.
                return new PaymentContext(CommonUtilsKt.toPayerInfo(payee),
                        new DeviceInfo(merchant2.serviceToken, "", 1),
                        new RequestQueue(), pollingConfig, eventReporter2,
                        paymentMethodsDecorator,
                        serviceToken2,
                        showSbpTokensFlag, isGooglePayEnabled2,
                        mobileBackendApi, environment2,
                        googlePayback);
        }
    }
}
