package paymentkit

import android.content.Context
import android.os.Parcelable
import app.events.PaymentAction
import app.payment.EventReporter
import payment.ByPassword
import payment.ConsoleLoggingMode
import payment.Environment
import payment.PersonalInfo

/**
 * Builds the payment SDK's UI kit for one operator (the merchant, by its service token): what the
 * SDK's screens are started with, in the environment and console logging mode the app runs the
 * SDK in, with the SDK's analytics events going to [eventReporter].
 */
class PaymentKitFactory(
    private val environment: Environment,
    private val consoleLoggingMode: ConsoleLoggingMode,
    private val eventReporter: EventReporter,
) {
    fun createPaymentUiKit(context: Context, operatorId: String, payer: PersonalInfo?): PaymentUiKit =
        PaymentUiKit(context, payer, ByPassword(operatorId), environment, null, consoleLoggingMode, null, PaymentKitAnalytics(ApiEventReporter(eventReporter)))
}

/**
 * One operator's kit: the context its screens start from, the payer and merchant, the environment,
 * the additional settings and the logging the screens get as extras.
 */
class PaymentUiKit(
    val boundCardActivity: Context,
    val payerData: PersonalInfo?,
    val merchantData: ByPassword,
    val environment: Environment,
    val additionalSettings: Parcelable?,
    val consoleLoggingMode: ConsoleLoggingMode,
    val loggerKey: String?,
    private val analytics: PaymentKitAnalytics,
) {
    fun analytics(): PaymentKitAnalytics = analytics
}

class PaymentKitAnalytics(private val eventReporter: ApiEventReporter) {
    fun eventReporter(): ApiEventReporter = eventReporter
}

/** Reports the SDK API's calls (an "api_method_call" event naming the method) to the SDK's analytics. */
class ApiEventReporter(private val reporter: EventReporter) {
    fun onApiMethodCall(action: PaymentAction) = reporter.report(action)
}
