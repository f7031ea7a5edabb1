/*
 * Builds the PaymentViewModel for the bank-selection screen through the AndroidX
 * ViewModelProvider, passing on unchanged the seven constructor arguments held here. Only
 * PaymentViewModel is accepted, and create fails for any other class.
 */
package app.bankselection;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.payment.EventReporter;
import app.util.CommonUtilsKt;
import payment.auth.Coordinator;
import sbp.SbpAnalytics;
import payment.PaymentApi;

public final class BankScreenViewModelFactory implements ViewModelProvider.Factory {
    public final PaymentApi paymentApi;
    public final Coordinator paymentCoordinator;
    public final String sessionId;
    public final SbpAnalytics analytics;
    public final SharedPreferences preferences;
    public final String returnUrl;
    public final EventReporter eventReporter;

    public BankScreenViewModelFactory(PaymentApi paymentApi, Coordinator paymentCoordinator, String sessionId, SbpAnalytics analytics, SharedPreferences preferences, String returnUrl, EventReporter eventReporter) {
        // Only paymentApi, paymentCoordinator and eventReporter are checked; sessionId, analytics,
        // preferences and returnUrl pass on as given, null included.
        CommonUtilsKt.checkParameterNotNull(paymentApi, "paymentApi");
        CommonUtilsKt.checkParameterNotNull(paymentCoordinator, "paymentCoordinator");
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        this.paymentApi = paymentApi;
        this.paymentCoordinator = paymentCoordinator;
        this.sessionId = sessionId;
        this.analytics = analytics;
        this.preferences = preferences;
        this.returnUrl = returnUrl;
        this.eventReporter = eventReporter;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // An exact class match is required: any other class, a subclass or supertype of
        // PaymentViewModel included, gets IllegalStateException "Unknown view model". Each call
        // builds a new instance, and keeping it is left to the ViewModelProvider.
        if (!CommonUtilsKt.safeEquals(modelClass, PaymentViewModel.class)) {
            String message = "Unknown view model".toString();
            throw new IllegalStateException(message);
        } else {
            PaymentViewModel viewModel = new PaymentViewModel(this.paymentApi, this.paymentCoordinator, this.sessionId, this.analytics, this.preferences, this.returnUrl, this.eventReporter);
            return viewModel;
        }
    }
}
