/*
 * Packs many unrelated deferred actions into one callable. The integer kind picks a branch, and
 * the two untyped slots are cast to whatever that branch needs, so a wrong pairing fails with
 * ClassCastException only when invoked. Kinds 0 to 5 run side effects through perform and yield
 * Unit. Higher kinds return a value: a dependency component, a file-existence result, an HTTP
 * request, a serial descriptor, a JSON alternative-name map, a name array or a certificate chain
 * cleaner. Kinds 9 to 11 go through buildDescriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package payment.auth

import enums.EnumElementsBuilder as IndexedAction
import android.os.Handler
import android.os.Looper
import com.yandex.passport.internal.ui.bouncer.ChainedProvider
import com.yandex.passport.internal.ui.social.gimap.PostedAction
import com.yandex.passport.internal.ui.social.gimap.RequestParts
import com.yandex.payment.sdk.ui.view.PersonalInfoView
import com.yandex.payment.sdk.ui.view.card.CardNumberInput
import common.Lists
import convert.ParamsConverter
import dagger.internal.DoubleCheck
import enums.EnumTypeDescriptor
import enums.EnumTypeSerializer
import format.ValueFormatter
import java.io.File
import java.net.URL
import java.security.KeyStore
import java.util.Date
import java.util.TreeMap
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import json.JsonFormat
import json.JsonNamesAnnotation
import jsonnames.JsonNamesMap
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import network.HttpRequestFactory
import network.NetworkLogger
import network.NetworkRequest
import network.OperationResult
import network.RequestEncoding
import network.RequestMethods
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import payment.adapter.CallbackHolder
import payment.PaymentApi
import payment.button.ButtonStateListener
import payment.callback.ResultCallback
import payment.card.CardValidationListener
import app.payment.ChallengeInfo
import payment.data.PaymentStatus
import payment.methods.ErrorState
import payment.methods.PaymentMethodsViewModel
import payment.model.ChallengeData
import payment.model.ChallengeKind
import payment.model.MethodsFailure
import payment.model.MethodsLoaded
import payment.model.MethodsResult
import payment.model.PaymentMethod
import payment.PollingResult
import payment.model.SdkConfiguration
import payment.personal.PersonalInfoFragment
import ru.domesticroots.dallera.chaincleaner.CertificateChainCleaner
import sdk.component.SdkComponent
import sdk.context.ContextHolder
import sdk.di.DependentProvider
import sdk.di.ModuleProvider
import sdk.di.SdkModule
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.PolymorphicKind
import serializers.SealedDescriptorBuilder
import serializers.SealedSerializer
import transparency.CertificateTransparencyConfig

/**
 * Runs the action selected by [kind]; each kind reads [first] and [second] as its own pair of values.
 */
class ViewModelAction(val first: Any?, val kind: Int, val second: Any?) : () -> Any? {

    /**
     * Kinds above 13 fall into the final branch, so any unlisted kind is treated as a
     * chain-cleaner request.
     */
    override fun invoke(): Any? {
        when (kind) {
            // These kinds only cause effects; returning Unit lets them serve as () -> Any?
            // callbacks.
            0, 1, 2, 3, 4, 5 -> {
                perform()
                return Unit
            }
            6 -> {
                // Wires a component whose providers are wrapped in DoubleCheck, so each dependency
                // is created lazily once and then reused.
                val context = (first as ContextHolder).context
                val configuration = second as SdkConfiguration
                val module = SdkModule(context, configuration)
                val component = SdkComponent()
                val apiProvider = DoubleCheck.provider(ModuleProvider(module, 2))
                component.clientProvider = DoubleCheck.provider(ChainedProvider(module, apiProvider, 5))
                val configProvider = DoubleCheck.provider(ModuleProvider(module, 1))
                component.configProvider = configProvider
                val clientProvider = component.clientProvider
                DoubleCheck.provider(DependentProvider(module, clientProvider, configProvider, 1))
                component.storageProvider = DoubleCheck.provider(ModuleProvider(module, 3))
                val cacheProvider = DoubleCheck.provider(ModuleProvider(module, 4))
                val storageProvider = component.storageProvider
                // Storage must already be on the component here, because the repository provider
                // is built from it plus the cache provider.
                component.repositoryProvider = DoubleCheck.provider(DependentProvider(module, storageProvider, cacheProvider, 0))
                component.contextProvider = DoubleCheck.provider(ModuleProvider(module, 0))
                return component
            }
            7 -> {
                // Any error from the file check, including a security exception, is swallowed and
                // reported as not existing; the second field of the result is always null.
                val path = second as String
                var exists = false
                try {
                    exists = File(path).exists()
                } catch (e: Throwable) {
                }
                return OperationResult(exists, null)
            }
            8 -> {
                val factory = ClientRequests.factory(first)
                val request = ClientRequests.request(second)
                // Encoding decides where params go: type 0 sends them as query or form fields, and
                // type 1 serializes them into a JSON body.
                val encoding = request.encoding()
                val method = request.method()
                val params = request.params()
                val serializer = factory.jsonSerializer
                val parts: RequestParts
                when ((encoding as RequestEncoding).type.ordinal) {
                    0 -> {
                        val methodName = when (method.ordinal) {
                            0 -> "GET"
                            1 -> "POST"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Methods listed in queryMethods carry their params in the URL and get no
                        // body; other methods get a form body.
                        if (RequestMethods.queryMethods.contains(methodName)) {
                            val map = ParamsConverter.toMap(params) as Map<String, *>
                            parts = RequestParts(0, 0)
                            parts.query = map
                            parts.body = null
                        } else {
                            val form = FormBody.Builder()
                            val map = ParamsConverter.toMap(params) as Map<String, *>
                            // Copying into a TreeMap sorts the form fields by key, so params {b=2,
                            // a=1} become the body a=1&b=2; values the formatter maps to null are
                            // left out.
                            for ((key, value) in TreeMap(map)) {
                                val text = ValueFormatter.format(value)
                                if (text != null) {
                                    form.add(key, text)
                                }
                            }
                            val formBody = form.build()
                            parts = RequestParts(0, 0)
                            parts.query = emptyMap<String, Any?>()
                            parts.body = formBody
                        }
                    }
                    1 -> {
                        val result = serializer.serialize(params)
                        val json: String
                        // A serialization failure is only logged, and the request still goes out
                        // with an empty JSON body.
                        if (result.isFailure()) {
                            val error = result.error!!
                            NetworkLogger.error("Error building JSON POST request body: " + error.message)
                            json = ""
                        } else {
                            json = result.getValue() as String
                        }
                        val jsonBody = json.toRequestBody("application/json".toMediaType())
                        parts = RequestParts(0, 0)
                        parts.query = emptyMap<String, Any?>()
                        parts.body = jsonBody
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val url = factory.urlProvider.invoke() as URL
                // The base URL must parse as an HTTP URL, otherwise the non-null assertion throws;
                // the request path is appended as segments.
                val urlBuilder = url.toString().toHttpUrlOrNull()!!.newBuilder()
                urlBuilder.addPathSegments(request.path())
                val queryParams = ParamsConverter.toMap(request.queryParams()) as Map<String, *>
                // Map addition lets the encoding's query entries override request query params
                // with the same key: page=1 from queryParams and page=2 from the encoding yield
                // page=2.
                for ((key, value) in queryParams + (parts.query as Map<String, *>)) {
                    val text = ValueFormatter.format(value)
                    if (text != null) {
                        urlBuilder.addQueryParameter(key, text)
                    }
                }
                val builder = Request.Builder()
                builder.url(urlBuilder.build())
                builder.addHeader("Connection", "keep-alive")
                val body = parts.body as RequestBody?
                if (body != null) {
                    // Content-Type mirrors the body's media type, for example application/json in
                    // the JSON branch; query-style requests have no body and get no such header.
                    builder.addHeader("Content-Type", body.contentType().toString())
                }
                val headers = ParamsConverter.toMap(request.headers()) as Map<String, *>
                for ((key, value) in headers) {
                    val text = ValueFormatter.format(value)
                    if (text != null) {
                        builder.addHeader(key, text)
                    }
                }
                // Ordinal 0 maps to GET and 1 to POST; the body is null for query-style requests,
                // as OkHttp requires for GET.
                val requestMethod = when (request.method().ordinal) {
                    0 -> "GET"
                    1 -> "POST"
                    else -> throw NoWhenBranchMatchedException()
                }
                builder.method(requestMethod, parts.body as RequestBody?)
                return builder.build()
            }
            9, 10, 11 -> return buildDescriptor()
            12 -> {
                val descriptor = first as SerialDescriptor
                val json = second as JsonFormat
                val map = LinkedHashMap<String, Int>()
                // Names are lowercased only when the JSON configuration decodes enums
                // case-insensitively and the descriptor is an enum, so an element RED can then be
                // matched from red.
                val lowercase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                JsonNamesMap.namingStrategy(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(index).filterIsInstance<JsonNamesAnnotation>()
                    // Alternative names count only when exactly one JsonNames-type annotation is
                    // on the element.
                    val jsonNames = if (annotations.size == 1) annotations[0] else null
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            JsonNamesMap.putName(map, descriptor, if (lowercase) name.lowercase() else name, index)
                        }
                    }
                    // The element's own name is added only in lowercase mode; otherwise it is not
                    // put in the map.
                    val elementName = if (lowercase) descriptor.getElementName(index).lowercase() else null
                    if (elementName != null) {
                        JsonNamesMap.putName(map, descriptor, elementName, index)
                    }
                }
                // An empty result is replaced by the shared emptyMap instance.
                return if (map.isNotEmpty()) map else emptyMap<String, Int>()
            }
            13 -> {
                val descriptor = first as SerialDescriptor
                val count = descriptor.elementsCount
                // With zero elements, the empty array is returned as is.
                val names = arrayOfNulls<String>(count)
                if (count > 0) {
                    descriptor.getElementName(0)
                    // A non-null value fails this cast; a null one ends in a NullPointerException.
                    second as Nothing?
                    throw NullPointerException()
                }
                return names
            }
            else -> {
                // With no manager supplied, the platform default X509 trust manager is used:
                // initialising the factory with a null KeyStore selects the system trust store,
                // and first throws if no X509 manager is present.
                var manager = first as X509TrustManager?
                if (manager == null) {
                    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    trustManagerFactory.init(null as KeyStore?)
                    val trustManagers = trustManagerFactory.trustManagers
                    manager = trustManagers.first { it is X509TrustManager } as X509TrustManager
                }
                var cleaner: CertificateChainCleaner? = null
                // A cleaner from the transparency config's factory is used when that factory
                // exists and returns non-null; otherwise the default cleaner for the manager is
                // used.
                val cleanerFactory = (second as CertificateTransparencyConfig).chainCleanerFactory
                if (cleanerFactory != null) {
                    cleaner = cleanerFactory.get(manager)
                }
                return cleaner ?: CertificateChainCleaner.get(manager)
            }
        }
    }

    /**
     * Effects for kinds 0 to 5; invoke routes only those kinds here, so kind 5 reaches the final
     * branch.
     */
    fun perform() {
        when (kind) {
            0 -> {
                val callback = (first as CallbackHolder).callback as ResultCallback
                val info = second as ChallengeInfo
                // Challenge method ordinal 0 becomes a random-amount challenge and ordinal 1 an
                // SMS challenge.
                val challengeKind = when (info.method.ordinal) {
                    0 -> ChallengeKind.RandomAmount
                    1 -> ChallengeKind.SmsChallenge
                    else -> throw NoWhenBranchMatchedException()
                }
                // The resend deadline is parsed as epoch seconds; if it is absent or not a number,
                // it defaults to now plus 30 seconds, so a clock of 1000000 ms gives 1030.
                val expiresAt = info.denyResendUntil?.toLongOrNull() ?: (Date().time / 1000L + 30)
                val data = ChallengeData(
                    challengeKind,
                    info.verificationId,
                    info.status,
                    expiresAt,
                    info.maskedPhoneForSms,
                    info.authorizeCurrency,
                    info.authorizeAmountFormat,
                )
                callback.onSuccess(ChallengeResult(data))
            }
            // Hands the coordinator's payment API to the caller's callback, as set up by
            // Coordinator.startPaymentWithCallback.
            1 -> {
                (first as (PaymentApi) -> Unit).invoke((second as Coordinator).internalApi)
            }
            2 -> {
                val callback = first as ResultCallback
                val status = second as PaymentStatus
                // Status ordinal 0 reports SUCCESS and ordinal 1 WAIT_FOR_PROCESSING; any other
                // ordinal throws.
                val result = when (status.ordinal) {
                    0 -> PollingResult.SUCCESS
                    1 -> PollingResult.WAIT_FOR_PROCESSING
                    else -> throw NoWhenBranchMatchedException()
                }
                callback.onSuccess(StatusResult(result))
            }
            3 -> {
                // The listener work is posted to the main looper, so it runs later on the UI
                // thread even when this is called from another thread.
                val handler = Handler(Looper.getMainLooper())
                val cardInput = first as CardNumberInput
                val listener = second as CardValidationListener
                handler.post(PostedAction(cardInput, 2, listener))
            }
            4 -> {
                val viewModel = (first as PersonalInfoFragment).viewModel
                var email: String? = null
                val view = second as PersonalInfoView
                val currentInput = view.emailView.currentInput
                // Blank or empty input counts as no email, so null is stored instead of the view's
                // parsed email.
                if (!(currentInput == null || currentInput.isBlank())) {
                    email = view.emailView.email
                }
                viewModel.email = email
                val buttonState = viewModel.buttonState
                // The button listener is notified only when the email changes, so setting the same
                // value twice triggers one callback.
                if (email != buttonState.email) {
                    buttonState.email = email
                    val listener = buttonState.listener
                    if (listener != null) {
                        val info = buttonState.createInfo(buttonState.mode)
                        (listener as ButtonStateListener).onStateChanged(info)
                    }
                }
            }
            else -> {
                val result = first as MethodsResult
                // A failure shows an error with the themed error text; result types other than
                // failure and loaded do nothing.
                if (result is MethodsFailure) {
                    val errorState = (second as PaymentMethodsViewModel).errorState
                    val error = result.error
                    errorState.value = ErrorState(error, DefaultTheme.config.errorTextRes)
                } else if (result is MethodsLoaded) {
                    val methods = Lists.prepare(result.methods as List<*>)
                    (second as PaymentMethodsViewModel).methods.value = methods
                    val viewModel = second as PaymentMethodsViewModel
                    viewModel.availableMethods = methods.toList()
                    // A single available method is selected at once, with false as the second
                    // argument; zero or several methods open the selection instead.
                    if (viewModel.availableMethods.size == 1) {
                        viewModel.selectMethod(viewModel.availableMethods.first() as PaymentMethod, false)
                    } else {
                        viewModel.showSelection()
                    }
                }
            }
        }
    }

    /**
     * Descriptor factories for kinds 9 to 11: a sealed polymorphic descriptor, an enum descriptor
     * that reuses any override, or an enum descriptor built through a builder.
     */
    fun buildDescriptor(): SerialDescriptor {
        return when (kind) {
            9 -> buildSerialDescriptor(
                first as String,
                PolymorphicKind.SEALED,
                builder = SealedDescriptorBuilder(second as SealedSerializer, 1),
            )
            10 -> {
                val serializer = first as EnumTypeSerializer
                // An overridden descriptor from the serializer is returned as is; otherwise one is
                // built that lists each enum constant's name in the array's order.
                var descriptor = serializer.overriddenDescriptor as SerialDescriptor?
                if (descriptor == null) {
                    val name = second as String
                    val values = serializer.values as Array<Enum<*>>
                    val enumDescriptor = EnumTypeDescriptor(name, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> buildSerialDescriptor(
                first as String,
                SerialKind.ENUM,
                builder = IndexedAction(19, second as EnumTypeSerializer),
            )
        }
    }
}
