/*
 * Builds the WalletMediator view model for ViewModelProvider from dependencies captured at
 * construction. The constructor checks coordinator, paymentApi and eventReporter for null, but
 * stores paymentRepository, cardFormData and sessionId unchecked. The create method accepts only
 * the WalletMediator class. On each call it returns a new instance built from all seven stored
 * values.
 */
package app.sbp;

import app.payment.CardFormData;
import app.payment.EventReporter;
import app.util.CommonUtilsKt;

import payment.AbstractParcelable;
import payment.auth.Coordinator;

import payment.PaymentApi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PaymentViewModelFactory implements ViewModelProvider.Factory {

    public final AbstractParcelable paymentRepository;
    public final PaymentApi paymentApi;
    public final Coordinator coordinator;
    public final CardFormData resources;
    public final String sessionId;
    public final boolean isDebug;
    public final EventReporter eventReporter;

    public PaymentViewModelFactory(Coordinator coordinator, PaymentApi paymentApi, AbstractParcelable paymentRepository, CardFormData cardFormData, String sessionId, boolean isDebug, EventReporter eventReporter) {
        CommonUtilsKt.checkParameterNotNull(coordinator, "coordinator");
        CommonUtilsKt.checkParameterNotNull(paymentApi, "paymentApi");
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");

        this.paymentRepository = paymentRepository;
        this.sessionId = sessionId;
        this.paymentApi = paymentApi;
        this.coordinator = coordinator;
        // cardFormData is kept under the name resources and passed in the same position to
        // WalletMediator.
        this.resources = cardFormData;
        this.isDebug = isDebug;
        this.eventReporter = eventReporter;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Only the WalletMediator class passes, and any other requested class throws
        // IllegalStateException instead of returning null.
        boolean isSame = CommonUtilsKt.safeEquals(modelClass, WalletMediator.class);
        if (!isSame) {
            String message = "Unknown view model".toString();
            throw new IllegalStateException(message);
        }

        return new WalletMediator(this.coordinator, this.paymentApi, this.paymentRepository, this.resources, this.sessionId, this.isDebug, this.eventReporter);
    }
}
