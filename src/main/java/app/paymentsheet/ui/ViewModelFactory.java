/*
 * Builds PaymentMethodViewModel instances for a ViewModelProvider, passing along the application,
 * API client, handler, client secret, config and event reporter captured at construction. Only
 * paymentApi and eventReporter are null-checked here. The view model's own constructor also
 * rejects a null application or handler, so a factory built with those nulls only fails once
 * create runs.
 */
package app.paymentsheet.ui;

import payment.PaymentApi;
import app.payment.EventReporter;
import app.net.FormBodyBuilder;
import app.util.CommonUtilsKt;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory for creating ViewModels with dependencies and configuration information
 * passed into their constructor.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final FormBodyBuilder config;
    public final String clientSecret;
    public final Application application;
    public final PaymentApi paymentApi;
    public final Handler handler;
    public final EventReporter eventReporter;

    public ViewModelFactory(Application application,
                            PaymentApi paymentApi,
                            Handler handler,
                            String clientSecret,
                            FormBodyBuilder config,
                            EventReporter eventReporter) {
        CommonUtilsKt.checkParameterNotNull(paymentApi, "paymentApi");
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        this.application = application;
        this.paymentApi = paymentApi;
        this.handler = handler;
        this.clientSecret = clientSecret;
        this.config = config;
        this.eventReporter = eventReporter;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Only an exact class match is accepted. Asking for any other ViewModel type, including a
        // subclass, throws IllegalStateException rather than returning null.
        if (CommonUtilsKt.safeEquals(modelClass, PaymentMethodViewModel.class)) {
            // Each call makes a fresh view model. Reuse across configuration changes is left to
            // the ViewModelProvider's store.
            return new PaymentMethodViewModel(application, paymentApi, handler, clientSecret, config, this.eventReporter);
        } else {
            throw new IllegalStateException("Unknown view model".toString());
        }
    }
}
