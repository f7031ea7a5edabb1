/*
 * Dagger factory for payment collaborators: id 0 builds LoaderDependencies from a backend API, a
 * reporter and module data, and any other id builds a PayerChecker. Both branches read the two
 * providers on each get() and check their values by name before construction. The payer, merchant
 * and paymentConfig values are read straight from AppModule rather than from providers.
 */
package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.notification2.ComponentHolder;

import app.payment.BackendWithReporter;
import app.payment.EventReporter;
import app.payment.LoaderDependencies;
import app.payment.ResultHolder;

import app.tls.DeviceInfo;

import app.util.CommonUtilsKt;

import payment.ByPassword;

import payment.auth.PayerChecker;

public final class BackendProvider implements Factory {
    public final int id;
    public final Provider backendWithReporterProvider;
    public final AppModule module;
    public final Provider reporterProvider;

    public BackendProvider(AppModule appModule, Provider provider, Provider provider2, int i) {
        this.id = i;
        this.module = appModule;
        this.backendWithReporterProvider = provider;
        this.reporterProvider = provider2;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider provider = this.backendWithReporterProvider;
        Provider provider2 = this.reporterProvider;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                // Here backendWithReporterProvider must supply a BackendWithReporter and
                // reporterProvider an EventReporter; a value of another type throws
                // ClassCastException.
                BackendWithReporter diehardBackendApi = (BackendWithReporter) provider.get();
                EventReporter eventReporter = (EventReporter) provider2.get();
                appModule.getClass();
                CommonUtilsKt.checkParameterNotNull(diehardBackendApi, "diehardBackendApi");
                CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
                // Payer info is converted from the module's payer before the merchant is read and
                // checked.
                ComponentHolder payerInfo = CommonUtilsKt.toPayerInfo(appModule.payer);
                ByPassword merchant = appModule.merchant;
                CommonUtilsKt.checkParameterNotNull(merchant, "merchant");
                // maxRetries is read through paymentConfig without a separate check, so a null
                // paymentConfig throws NullPointerException at this point.
                return new LoaderDependencies(payerInfo, new DeviceInfo(merchant.merchantId, "", 1), diehardBackendApi, appModule.paymentConfig.maxRetries, eventReporter);
            default:
                // The same two providers must now supply a ResultHolder and an EventReporter; the
                // module's payer goes to PayerChecker as held.
                ResultHolder mobileBackendApi = (ResultHolder) provider.get();
                EventReporter eventReporter2 = (EventReporter) provider2.get();
                appModule.getClass();
                CommonUtilsKt.checkParameterNotNull(mobileBackendApi, "mobileBackendApi");
                CommonUtilsKt.checkParameterNotNull(eventReporter2, "eventReporter");
                return new PayerChecker(appModule.payer, mobileBackendApi, eventReporter2);
        }
    }
}
