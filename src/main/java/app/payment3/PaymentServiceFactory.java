/*
 * Dagger factory that builds one of three payment services, chosen by kind. Kind 0 builds a
 * backend from a network request, JsonParser and AppUtils, wrapped in NspkBackendHolder. Kind 1
 * builds a chain of availability steps for payment methods. Any other kind packages four values
 * into CheckoutParams. The four providers are positional and supply different types per kind, and
 * the whole of get() runs in a try block whose catch rethrows any throwable unchanged.
 */
package app.payment3;

import app.http.ErrorBodyProcessor;

import app.payment.AppUtils;
import app.payment.EventReporter;
import app.payment.FlagStep;
import app.payment.MethodChain;
import app.payment.NspkBackendHolder;
import app.payment.PaymentConfig;
import app.payment.PaymentOption;
import app.payment.ResultHolder;
import app.payment.ServiceTokenInterceptor;
import app.payment.CheckoutParams;
import app.payment.TokensMode;
import app.payment.UserAgentInterceptor;

import app.network.CompletedValue;
import app.network.Interceptor;
import app.network.JsonParser;
import app.network.NetworkClient;
import app.network.NetworkRequest;
import app.network.RequestQueue;

import app.util.Checks;
import app.util.CommonUtilsKt;

import payment.gpay.PaymentClientProvider;

import app.common.LibraryBuildConfig;

import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

import dagger.internal.Factory;
import kotlin.collections.CollectionsKt;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import java.util.Collections;

import payment.AvailabilityStep;
import payment.BrowserCard;
import payment.ByPassword;
import payment.ConsoleLoggingMode;
import payment.Environment;
import payment.PaymentMethodsFilter;

import javax.inject.Provider;


public final class PaymentServiceFactory implements Factory {
    public final int kind;
    public final PerformerErrorMapper errorHandler;
    public final Provider primarySource;
    public final Provider configSource;
    public final Provider loggingSource;
    public final Provider interceptorSource;

    /**
     * The parameter names differ from the fields: backendSource is stored as primarySource,
     * workerSource as loggingSource and backendSource2 as interceptorSource.
     */
    public PaymentServiceFactory(PerformerErrorMapper errorHandler, Provider backendSource, Provider configSource, Provider workerSource, Provider backendSource2, int kind) {
        this.kind = kind;
        this.errorHandler = errorHandler;
        this.primarySource = backendSource;
        this.configSource = configSource;
        this.loggingSource = workerSource;
        this.interceptorSource = backendSource2;
    }

    @Override
    public final Object get() {
        try {
            int kind = this.kind;
            PerformerErrorMapper errorHandler = this.errorHandler;
            Provider interceptorSource = this.interceptorSource;
            Provider loggingSource = this.loggingSource;
            Provider configSource = this.configSource;
            Provider primarySource = this.primarySource;
            Object returnedValue = null;

            switch (kind) {
                case 0:
                    ByPassword byPass = (ByPassword)primarySource.get();
                    LibraryBuildConfig libraryBuildConfig = (LibraryBuildConfig)configSource.get();
                    ConsoleLoggingMode consoleLoggingMode = (ConsoleLoggingMode) loggingSource.get();
                    Interceptor interceptor = (Interceptor) interceptorSource.get();
                    // getClass() throws NullPointerException for a null errorHandler before any
                    // other check; its result is discarded.
                    errorHandler.getClass();
                    CommonUtilsKt.checkParameterNotNull(byPass, "merchant");
                    CommonUtilsKt.checkParameterNotNull(libraryBuildConfig, "libraryBuildConfig");
                    CommonUtilsKt.checkParameterNotNull(consoleLoggingMode, "consoleLoggingMode");
                    CommonUtilsKt.checkParameterNotNull(interceptor, "newInterceptor");
                    // The logging level follows the configured environment; no request transformer,
                    // extra client interceptors or proxy are set.
                    CompletedValue clientConfig = new CompletedValue(consoleLoggingMode.forEnvironment(libraryBuildConfig.environment), null, Collections.emptyList(), null);
                    // The base URL comes from the build config. new URL throws
                    // MalformedURLException for a malformed value, and the catch below rethrows it
                    // as it is.
                    NetworkClient networkClient = new NetworkClient(new URL(libraryBuildConfig.baseUrl()), clientConfig, new RequestQueue());
                    // The supplied interceptor is wrapped in its own list so it can be appended
                    // after the built-in ones.
                    List listOfHeader = Checks.listOf(new Interceptor[]{interceptor});
                    String serviceToken = byPass.serviceToken;
                    // The merchant's serviceToken is checked here because it is passed to the
                    // ServiceTokenInterceptor.
                    CommonUtilsKt.checkParameterNotNull(serviceToken, "serviceToken");

                    ServiceTokenInterceptor serviceTokenInterceptor = new ServiceTokenInterceptor(serviceToken);
                    UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
                    // CollectionsKt.plus appends, so the interceptor order is service token, then
                    // user agent, then the supplied one.
                    NetworkRequest networkRequest = new NetworkRequest(networkClient, CollectionsKt.plus((Collection) Checks.listOf(new Interceptor[]{serviceTokenInterceptor, userAgentInterceptor}), (Iterable) listOfHeader));
                    ErrorBodyProcessor backend = new ErrorBodyProcessor(networkRequest, new JsonParser(), new AppUtils());
                    NspkBackendHolder nspkBackendHolder = new NspkBackendHolder(backend);
                    returnedValue = nspkBackendHolder;
                    break;

                case 1:
                    PaymentClientProvider paymentClientProvider = (PaymentClientProvider) primarySource.get();
                    // A null Boolean from configSource throws NullPointerException on unboxing.
                    boolean isGooglePayEnabled = ((Boolean) configSource.get()).booleanValue();
                    List browserCards = (List)loggingSource.get();
                    PaymentMethodsFilter paymentMethodsFilter = (PaymentMethodsFilter)interceptorSource.get();
                    errorHandler.getClass();
                    CommonUtilsKt.checkParameterNotNull(paymentClientProvider, "googlePayAvailabilityChecker");
                    CommonUtilsKt.checkParameterNotNull(browserCards, "browserCards");
                    CommonUtilsKt.checkParameterNotNull(paymentMethodsFilter, "paymentMethodsFilter");
                    // Steps are added in a fixed order: the client-provider availability step, the
                    // card-config step from the filter, a nested chain of browser options, and
                    // finally a FlagStep holding the boolean.
                    MethodChain methodChain = new MethodChain();
                    List methodsList = methodChain.steps;
                    methodsList.add(new AvailabilityStep(paymentClientProvider));
                    methodsList.add(new AvailabilityStep(CommonUtilsKt.toCardConfig(paymentMethodsFilter)));

                    ArrayList createBrowserInfo = new ArrayList<PaymentOption>();
                    // Cards for which createBrowserInfo returns null are dropped. For example,
                    // three cards with one null result give a nested chain of two options, in
                    // input order.
                    for (BrowserCard item : (Iterable<BrowserCard>) browserCards) {
                        PaymentOption browserInfo = CommonUtilsKt.createBrowserInfo(item);
                        if (browserInfo != null) {
                            createBrowserInfo.add(browserInfo);
                        }
                    }
                    // The filtered list is copied into a fresh ArrayList before it is handed to
                    // the nested chain.
                    ArrayList browserMethods = new ArrayList(createBrowserInfo);
                    MethodChain listOfHeader2 = new MethodChain(browserMethods);
                    methodsList.add(listOfHeader2);
                    methodsList.add(new FlagStep(isGooglePayEnabled));
                    returnedValue = methodChain;
                    break;

                default:
                    ResultHolder resultHolder = (ResultHolder)primarySource.get();
                    // configSource must yield a TokensMode here, not a Boolean as in kind 1.
                    TokensMode tokensMode = (TokensMode)configSource.get();
                    PaymentConfig paymentConfig = (PaymentConfig) loggingSource.get();
                    EventReporter eventReporter = (EventReporter) interceptorSource.get();
                    errorHandler.getClass();
                    CommonUtilsKt.checkParameterNotNull(resultHolder, "mobileBackendApi");
                    CommonUtilsKt.checkParameterNotNull(tokensMode, "showSBPTokensFlag");
                    CommonUtilsKt.checkParameterNotNull(paymentConfig, "paymentMethodsDecorator");
                    CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
                    // CheckoutParams receives the values in a different order from the providers:
                    // the event reporter first, then the result holder, the config and the tokens
                    // mode.
                    CheckoutParams checkoutParams = new CheckoutParams(eventReporter, resultHolder, paymentConfig, tokensMode);
                    returnedValue = checkoutParams;
                    break;
            }
            // Every branch assigns a newly constructed object, so the initial null is never
            // returned.
            return returnedValue;
        }
        catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged. At the
     * call site T is inferred as RuntimeException, so no throws clause is needed; the declared
     * return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
