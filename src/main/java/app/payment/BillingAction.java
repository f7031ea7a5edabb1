package app.payment;

import billing.BillingEventReporter;
import payment.gpay.GooglePayWrapper;

/**
 * The payment SDK's billing entry: the payment context the payments run in, Google Pay (null
 * when no billing config is set up), the billing events' reporter, the payment settings, the app
 * ids, and the flag the component is built with.
 */
public final class BillingAction {
    public final PaymentContext billingService;
    public final GooglePayWrapper googlePayWrapper;
    public final BillingEventReporter eventReporter;
    public final PaymentConfig config;
    public final AppInfoSnapshot appInfo;
    public final boolean flag;

    public BillingAction(PaymentContext billingService, GooglePayWrapper googlePayWrapper, BillingEventReporter eventReporter, PaymentConfig config, AppInfoSnapshot appInfo, boolean flag) {
        this.billingService = billingService;
        this.googlePayWrapper = googlePayWrapper;
        this.eventReporter = eventReporter;
        this.config = config;
        this.appInfo = appInfo;
        this.flag = flag;
    }
}
