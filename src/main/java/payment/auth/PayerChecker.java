/*
 * The constructor rejects a null use case and passes it to toPayerInfo; nothing is stored in
 * fields.
 */
package payment.auth;

import app.payment.PaymentResultStore;
import app.payment.EventReporter;
import app.util.CommonUtilsKt;

import payment.GetAuthorizationUrlUseCase;

public final class PayerChecker {
    public PayerChecker(GetAuthorizationUrlUseCase getAuthorizationUrlUseCase, PaymentResultStore resultStore, EventReporter requestStage) {
        CommonUtilsKt.checkParameterNotNull(getAuthorizationUrlUseCase, "payer");
        CommonUtilsKt.toPayerInfo(getAuthorizationUrlUseCase);
    }
}
