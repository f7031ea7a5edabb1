package app.payment

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import app.common.LibraryBuildConfig
import app.delegates.PaymentsDelegate
import app.flow3.CardVerifier
import app.locator.AppLocator
import app.accounts.builder.AppComponentHolder
import app.bradenix.runSuspendCatching
import app.network.ErrorResult
import app.network.PromiseScope
import app.network.TaskBase
import app.network.ValueResult
import app.payment3.PaymentServiceFactory
import com.bumptech.glide.e_2
import com.yandex.go.platform.js_api.JsVerificationData
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.payment.sdk.ui.bind.BindCardActivity
import errors.CancelledError
import errors.NoResultError
import events.EventSink
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import library.AdditionalParams
import payment.BoundCard
import payment.ByPassword
import payment.ConsoleLoggingMode
import payment.Environment
import paymentkit.PaymentKitFactory

/**
 * The payment SDK's module as the application creates it at start and hands it to the app's
 * locator. The page's card calls run here: a card is bound on the SDK's card screen and verified
 * there (CardVerifier); a card is unbound with the backend's unbind_card. The page names the card
 * and the merchant's service token as JsVerificationData; the backend is the one under the build
 * settings' base URL (the "payment.base_url" setting).
 */
class PaymentModule : PaymentsDelegate {
    private val settings get() = AppLocator.getClientSettings()

    private val buildConfig = LibraryBuildConfig(Environment.PRODUCTION)

    private val binding = Mutex()

    private val verifying = Mutex()

    private fun kitFactory() = PaymentKitFactory(buildConfig.environment, ConsoleLoggingMode.AUTOMATIC, eventReporter())

    /** Where the payment SDK's analytics events go, the kit's and the card screen's: the app's metrics, with plain values. */
    fun eventReporter() = EventDispatcher(listOf(EventSink { @Suppress("UNCHECKED_CAST") settings.metricaDelegate.reportEvent(it.name, app.network.JsonValue.plain(it.params) as Map<String, Any?>) }), AdditionalParams())

    /** Opens the card screen to bind a new card for the merchant the page names ("serviceToken"); answers with the bound card. */
    override suspend fun bindCard(params: String?): Result<JsonElement> = runSuspendCatching {
        val serviceToken = Json.parseToJsonElement(params!!).jsonObject.getValue("serviceToken").jsonPrimitive.content
        val kit = kitFactory().createPaymentUiKit(settings.application, serviceToken, null)
        val intent = Intent(kit.boundCardActivity, BindCardActivity::class.java)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.PAYMENT_CONTEXT", false)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.PAYER_DATA", kit.payerData)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.MERCHANT_DATA", kit.merchantData)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.ENVIRONMENT", kit.environment as Parcelable)
            .putExtra("com.yandex.payment.sdk.ui.extra.CONSOLE_LOGGING_MODE", kit.consoleLoggingMode as Parcelable)
        kit.analytics().eventReporter().onApiMethodCall(EventFactory.withStringParam("method", "bind_card", "api_method_call"))
        // One card screen binds at a time: results come back by request code alone, so a second
        // screen's result would answer both binds and the other's reach no one.
        val result = binding.withLock {
            settings.dispatcher.startActivityForResult(intent, BIND_REQUEST_CODE)
            settings.dispatcher.awaitResult(BIND_REQUEST_CODE)
        }
        val card = result.data?.let { e_2.g0(it, "DATA", BoundCard::class.java) }
            ?: throw (result.data?.let { e_2.g0(it, "ERROR", PaymentErrorDetails::class.java) }
                ?: if (result.isSuccessful) NoResultError else CancelledError)
        JsonObject(mapOf("cardId" to JsonPrimitive(card.cardId), "rrn" to (card.rrn?.let(::JsonPrimitive) ?: JsonNull)))
    }

    /** Unbinds the card the page names; answers with the backend's status. */
    override suspend fun unbindCard(params: String?): Result<JsonElement> = runSuspendCatching {
        val data = Json.decodeFromString(JsVerificationData.serializer(), params!!)
        val credentials = userCredentials()
        val interceptor = RequestInterceptor(data.serviceToken) { PromiseScope.resolve(credentials) }
        val factory = PaymentServiceFactory(PerformerErrorMapper(), Provider { ByPassword(data.serviceToken) }, Provider { buildConfig },
            Provider { ConsoleLoggingMode.AUTOMATIC }, Provider { interceptor }, 0)
        val backend = BackendWithReporter((factory.get() as NspkBackendHolder).backend, null)
        val answer = await(DeferredAction(backend, 9, UnbindCardRequest(null, data.cardId)).invoke()) as UnbindPaymentRequest
        JsonObject(mapOf("status" to JsonPrimitive(answer.status)))
    }

    /**
     * The signed-in account's token and uid, which the payment backend's requests carry
     * (RequestInterceptor's user headers): the page's unbind and the card screen's binding. None
     * when no one is signed in.
     */
    fun userCredentials(): OAuthCredentials? {
        val storage = (settings.application as AppComponentHolder).component.credentialsStorage
        return storage.authToken?.takeIf { storage.hasUid }?.let { OAuthCredentials(it, storage.uid.toString()) }
    }

    /** Opens the card screen in verify mode for the card the page names. */
    override suspend fun verifyCard(params: String?): Result<Unit> {
        val data = runCatching { Json.decodeFromString(JsVerificationData.serializer(), params!!) }
            .getOrElse { return Result.failure(it) }
        // One card screen verifies at a time, as binds do: two verifications at once, both on its
        // request code, were both answered with the first screen's result.
        return verifying.withLock {
            CardVerifier(settings.application, settings.dispatcher, settings.dispatcher, kitFactory(), settings.metricaDelegate)
                .verifyCard(data.cardId, data.serviceToken)
        }
    }

    /** Waits for a payment client task: its value, or its error thrown. */
    private suspend fun await(task: PromiseScope<*>): Any? = suspendCancellableCoroutine { continuation ->
        val state = (task as TaskBase<*>).resultState
        state.listen {
            when (val result = state.get()) {
                is ValueResult -> continuation.resume(result.value)
                else -> continuation.resumeWithException((result as ErrorResult).error)
            }
        }
    }

    private companion object {
        /** The card screen's request code when it binds (CardVerifier's verify mode uses 402). */
        const val BIND_REQUEST_CODE = 401
    }
}
