/*
 * Launches the payment SDK's card-binding screen in card-verification mode, suspends until that
 * screen returns an activity result, and turns the result into a Result<Unit>. verifyCard creates
 * UI kit data for the operator, builds the intent from it, reports an analytics event, starts the
 * activity and waits for the result under one request code. processActivityResult then sorts the
 * returned extras into success, a reported payment error or a fallback error.
 */
package app.flow3

import app.activity.ActivityHost as ActivityBridge
import activity.ActivityResultEvent as ActivityResult
import app.activity.ActivityResultDispatcher
import app.activity.ActivityStarter
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.bumptech.glide.e_2
import com.yandex.payment.sdk.ui.bind.BindCardActivity
import errors.CancelledError
import errors.NoResultError
import metrica.MetricaDelegate
import payment.BoundCard
import app.payment.PaymentErrorDetails as PaymentError
import paymentkit.PaymentKitFactory
import app.payment.EventFactory

/**
 * Both activity parameters arrive typed as ActivityBridge and are stored below as ActivityStarter
 * and ActivityResultDispatcher, so that type must implement both interfaces; the same host may be
 * passed twice.
 */
internal class CardVerifier(
    context: Application,
    activityStarter: ActivityBridge,
    activityResultDispatcher: ActivityBridge,
    private val paymentKitFactory: PaymentKitFactory,
    private val metrica: MetricaDelegate
) {

    private val context: Context = context
    private val activityStarter: ActivityStarter = activityStarter
    private val activityResultDispatcher: ActivityResultDispatcher = activityResultDispatcher

    // Its resume frame (FourthCallContinuation) calls it by the name verify.
    @JvmName("verify")
    suspend fun verifyCard(id: String, operatorId: String): Result<Unit> {
        // The application context is used both to create the UI kit data and, through that data,
        // as the intent's context.
        val appContext = context.applicationContext

        val data = paymentKitFactory.createPaymentUiKit(appContext, operatorId, null)

        // PAYMENT_CONTEXT set to false together with VERIFY_CARD_ID aims the screen at the given
        // card id; the environment and logging-mode casts throw ClassCastException if those values
        // are not Parcelable.
        val intent =
            Intent(data.boundCardActivity, BindCardActivity::class.java)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.PAYMENT_CONTEXT", false)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.PAYER_DATA", data.payerData)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.MERCHANT_DATA", data.merchantData)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.ENVIRONMENT", data.environment as Parcelable)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.VERIFY_CARD_ID", id)
            .putExtra("com.yandex.payment.sdk.ui.extra.ADDITIONAL_SETTINGS", data.additionalSettings)
            .putExtra("com.yandex.payment.sdk.ui.extra.CONSOLE_LOGGING_MODE", data.consoleLoggingMode as Parcelable)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.LOGGER_KEY", data.loggerKey)
            .putExtra(
                "com.yandex.payment.sdk.ui.network.extra.EXTRA_CAMERA_CARD_SCANNER",
                null as Parcelable?,
            )

        // Reports the API method call to analytics
        data.analytics().eventReporter().onApiMethodCall(
            action = EventFactory.withStringParam(
                "method",
                "verify_card",
                "api_method_call",
            ),
        )

        // Launch and await share REQUEST_CODE 402, which lets the dispatcher match the result to
        // this launch; it has to be started before the coroutine suspends on the await.
        activityStarter.startActivityForResult(intent, REQUEST_CODE)
        val activityResult = activityResultDispatcher.awaitResult(REQUEST_CODE)
        return processActivityResult(activityResult)
    }

    /**
     * Checks run in a fixed order: a bound card under DATA, then an error under ERROR, then a
     * fallback based on the result status.
     */
    private fun processActivityResult(result: ActivityResult): Result<Unit> {

        val resultData = result.data
        if (resultData != null) {
            val boundCard = e_2.g0(
                resultData,
                "DATA",
                BoundCard::class.java
            )

            // Any non-null card counts as success; the card is not returned to the caller.
            if (boundCard != null) {
                boundCard.toString()
                return Result.success(Unit)
            }

            val paymentError = e_2.g0(
                resultData,
                "ERROR",
                PaymentError::class.java
            )
            if (paymentError != null) {
                // The error is sent to metrica before failing, and its message becomes the message
                // of the IllegalStateException.
                metrica.reportError(
                    "VerifyCardInteractor",
                    "Error while verifying card",
                    paymentError
                )
                return Result.failure(IllegalStateException(paymentError.message))
            }
        }

        // Reached when the data is null or carries neither extra: a successful result with nothing
        // in it gives NoResultError, any other result gives CancelledError.
        val error = if (result.isSuccessful) {
            NoResultError
        } else {
            CancelledError
        }

        return Result.failure(error)
    }

    private companion object {
        const val REQUEST_CODE = 402

    }
}
