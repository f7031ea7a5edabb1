/*
 * A snapshot of payment method availability: a status, Google Pay and SBP flags, and two method
 * lists.
 */
package app.payment;

import app.util.CommonUtilsKt;

import java.util.List;

public class PaymentMethodsState {
    public final List enabledMethods;
    public final boolean googlePayEnabled;
    public final List paymentMethods;
    public final boolean sbpEnabled;
    public final String status;

    /**
     * The status and both lists are required. The list references are stored as given, so later
     * changes by the caller to those lists show through this object.
     */
    public PaymentMethodsState(String str, boolean z, boolean z2, List list, List list2) {
        CommonUtilsKt.checkParameterNotNull(str, "status");
        CommonUtilsKt.checkParameterNotNull(list, "paymentMethods");
        CommonUtilsKt.checkParameterNotNull(list2, "enabledPaymentMethods");
        this.status = str;
        this.googlePayEnabled = z;
        this.sbpEnabled = z2;
        this.paymentMethods = list;
        this.enabledMethods = list2;
    }
}
