/*
 * Dagger factory that builds one of two checkout objects, chosen by the kind passed to the
 * constructor. Kind 0 assembles LoaderDependencies from a payer, merchant, backend, retry count
 * and event reporter. Any other kind configures a CheckoutBuilder from a ComponentFactory,
 * CheckoutDeps settings and an analytics component, then calls build(). The five providers are
 * positional, so what each supplies depends on kind. Every get() pulls from all five providers
 * again before any check runs.
 */
package app.payment3;

import android.content.Context;

import app.di.AnalyticsDeps;
import app.di.CheckoutDeps;

import app.notification2.ComponentHolder;

import app.payment.BackendWithReporter;
import app.payment.EventReporter;
import app.payment.LoaderDependencies;

import app.tls.DeviceInfo;

import app.util.CommonUtilsKt;

import payment.auth.DelegatingAuthCallback;

import checkout.CheckoutBuilder;
import checkout.ComponentFactory;

import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

import dagger.internal.Factory;

import java.util.List;

import payment.AppInfo;
import payment.ByPassword;
import payment.AllowedCardNetworks;
import payment.ConsoleLoggingMode;
import payment.Environment;
import payment.GetAuthorizationUrlUseCase;
import payment.PaymentMethodsFilter;

import javax.inject.Provider;

import settings.CheckoutSettings;

public final class CheckoutFactory implements Factory {
    /**
     * Selects the branch in get(): 0 builds the loader dependencies, and every other value takes
     * the builder path.
     */
    public final int kind;
    /**
     * Untyped because its role changes with kind: it is cast to PerformerErrorMapper when kind is
     * 0 and to CheckoutDeps otherwise, so a mismatched object fails with ClassCastException in
     * get().
     */
    public final Object errorHandler;
    public final Provider payerSource;
    public final Provider merchantSource;
    public final Provider diehardSource;
    public final Provider callbacksSource;
    public final Provider componentSource;

    public CheckoutFactory(Object errorHandler, Provider payerSource, Provider merchantSource, Provider diehardSource, Provider callbacksSource, Provider componentSource, int kind) {
        this.kind = kind;
        this.errorHandler = errorHandler;
        this.payerSource = payerSource;
        this.merchantSource = merchantSource;
        this.diehardSource = diehardSource;
        this.callbacksSource = callbacksSource;
        this.componentSource = componentSource;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object errorHandler = this.errorHandler;
        Provider payerSource = this.payerSource;
        Provider merchantSource = this.merchantSource;
        Provider diehardSource = this.diehardSource;
        Provider callbacksSource = this.callbacksSource;
        Provider componentSource = this.componentSource;
        Object componentFactory;

        switch (kind) {
            case 0:
                PerformerErrorMapper errorHandler2 = (PerformerErrorMapper)errorHandler;
                GetAuthorizationUrlUseCase payer = (GetAuthorizationUrlUseCase)payerSource.get();
                ByPassword merchant = (ByPassword)merchantSource.get();
                BackendWithReporter diehardBackendApi = (BackendWithReporter)diehardSource.get();
                // The provider must yield an Integer; a null value throws NullPointerException on
                // unboxing, before any parameter check runs.
                int maxRetries = ((Integer) callbacksSource.get()).intValue();
                EventReporter eventReporter = (EventReporter)componentSource.get();
                // Calling getClass() on the cast handler throws NullPointerException if it is
                // null, so a null errorHandler is rejected here; the result is otherwise unused.
                errorHandler2.getClass();
                CommonUtilsKt.checkParameterNotNull(payer, "payer");
                CommonUtilsKt.checkParameterNotNull(merchant, "merchant");
                CommonUtilsKt.checkParameterNotNull(diehardBackendApi, "diehardBackendApi");
                CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
                // The payer is converted to a ComponentHolder, and the merchant's serviceToken
                // becomes the first DeviceInfo argument.
                ComponentHolder payer2 = CommonUtilsKt.toPayerInfo(payer);
                String str = merchant.serviceToken;
                componentFactory = new LoaderDependencies(payer2,
                        new DeviceInfo(str, "", 1), diehardBackendApi,
                        maxRetries, eventReporter);
                return componentFactory;

            default:
                // In this branch payerSource yields the ComponentFactory and each later provider
                // shifts one role: merchantSource gives the payer, diehardSource the merchant,
                // callbacksSource the callback holder and componentSource the analytics
                // dependencies.
                CheckoutDeps checkoutDeps = (CheckoutDeps)errorHandler;
            ComponentFactory factory = (ComponentFactory)payerSource.get();
                GetAuthorizationUrlUseCase payer3 = (GetAuthorizationUrlUseCase)merchantSource.get();
                ByPassword merchant2 = (ByPassword)diehardSource.get();
                DelegatingAuthCallback callbackHolder = (DelegatingAuthCallback)callbacksSource.get();
                AnalyticsDeps additionalComponent = (AnalyticsDeps)componentSource.get();
                checkoutDeps.getClass();
                CommonUtilsKt.checkParameterNotNull(factory, "factory");
                CommonUtilsKt.checkParameterNotNull(payer3, "payer");
                CommonUtilsKt.checkParameterNotNull(merchant2, "merchant");
                CommonUtilsKt.checkParameterNotNull(callbackHolder, "callbacksHolder");
                CommonUtilsKt.checkParameterNotNull(additionalComponent, "additionalComponent");
                Context context = factory.appContext;
                // The application context, environment, logging mode and mode all come from the
                // ComponentFactory and go to the CheckoutBuilder constructor; everything else is
                // assigned as fields afterwards.
                CommonUtilsKt.checkNotNullConcat(context, "appContext");

                Environment environment = factory.environment;
                ConsoleLoggingMode consoleLoggingMode = factory.consoleLoggingMode;
                int i = factory.mode;
                CheckoutBuilder checkoutBuilder = new CheckoutBuilder(context, environment, consoleLoggingMode, i);
                checkoutBuilder.payer = payer3;
                checkoutBuilder.merchant = merchant2;
                // Most remaining builder fields are copied from checkoutDeps.settings. Of these,
                // only appInfo, browserCards, the payment methods filter and the allowed card
                // networks pass through checkParameterNotNull first.
                CheckoutSettings checkoutSettings = checkoutDeps.settings;
                AppInfo appInfo = checkoutSettings.appInfo;
                CommonUtilsKt.checkParameterNotNull(appInfo, "appInfo");
                checkoutBuilder.appInfo = appInfo;
                List list = checkoutSettings.browserCards;
                CommonUtilsKt.checkParameterNotNull(list, "browserCards");
                checkoutBuilder.browserCards = list;
                checkoutBuilder.firstOption = checkoutSettings.firstOption;
                checkoutBuilder.secondOption = checkoutSettings.secondOption;
                checkoutBuilder.thirdOption = checkoutSettings.thirdOption;
                checkoutBuilder.fourthOption = checkoutSettings.fourthOption;
                // extraDependency comes from CheckoutDeps itself rather than from its settings.
                checkoutBuilder.extraDependency = checkoutDeps.extraDependency;
                checkoutBuilder.fifthOption = checkoutSettings.fifthOption;
                checkoutBuilder.sixthOption = checkoutSettings.sixthOption;
                checkoutBuilder.seventhOption = checkoutSettings.seventhOption;
                checkoutBuilder.eighthOption = checkoutSettings.eighthOption;
                PaymentMethodsFilter paymentMethodsFilter = checkoutSettings.paymentMethodsFilter;
                CommonUtilsKt.checkParameterNotNull(paymentMethodsFilter, "filter");
                checkoutBuilder.paymentMethodsFilter = paymentMethodsFilter;
                checkoutBuilder.callbacksHolder = callbackHolder;
                AllowedCardNetworks cardNetworks = checkoutSettings.allowedCardNetworks;
                CommonUtilsKt.checkParameterNotNull(cardNetworks, "allowedCardNetworks");
                checkoutBuilder.allowedCardNetworks = cardNetworks;
                checkoutBuilder.ninthOption = checkoutSettings.ninthOption;
                // The three additional fields take the analytics component's event reporter,
                // environment and network interceptor, in that order.
                checkoutBuilder.additionalFirst = additionalComponent.eventReporter;
                checkoutBuilder.additionalSecond = additionalComponent.environment;
                checkoutBuilder.additionalThird = additionalComponent.networkInterceptor;
                // The built object is returned directly; the builder is a local and is not kept
                // between calls.
                componentFactory = checkoutBuilder.build();
                return componentFactory;
        }
    }
}
