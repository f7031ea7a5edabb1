package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.ResponseTransformer
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer
import com.yandex.passport.internal.report.reporters.ResultReporter
import kotlinx.serialization.KSerializer
import okhttp3.Request
import okhttp3.Response

/** Checks a phone number the user typed; the backend answers it in international form, or errors. */
open class ValidatePhoneNumberRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    responseTransformer: ErrorListSource,
    private val requestFactory: ErrorListParser,
) : BackendRequests<ValidatePhoneNumberParams, ValidatePhoneNumberRequest.PhoneNumber>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    PerformerErrorMapper(),
) {
    override fun getRequestFactory() = requestFactory

    /** The number in international form (PhoneNumberSerializer). */
    class PhoneNumber(seenMask: Int, international: String?) {
        /** An answer without the number (seenMask bit 0 unset) fails here. */
        @JvmField
        val international: String = checkNotNull(international.takeIf { seenMask and 1 == 1 }) { "international" }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun serializer(): KSerializer<PhoneNumber> = PhoneNumberSerializer.INSTANCE as KSerializer<PhoneNumber>
        }
    }
}

/** The component's name for [ValidatePhoneNumberRequest] (DependencyFactory kind 15). */
class ErrorListRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    responseTransformer: ErrorListSource,
    requestFactory: ErrorListParser,
) : ValidatePhoneNumberRequest(coroutineDispatchers, okHttpRequestUseCase, backendReporter, responseTransformer, requestFactory)

/** Reads the phone number check's answer: the number, or the backend's errors. */
open class ErrorListSource : ResponseTransformer {
    override fun transform(response: Response): NetworkResult<*, *> =
        SerializedResponseTransformer(ValidatePhoneNumberRequest.PhoneNumber.serializer(), ErrorResponse.Companion.serializer())
            .transform(response)
}

/** The phone number check's answer reader as ServiceProvider makes it (kind 16). */
class PhoneNumberTransformer : ErrorListSource()

/** Builds the phone number check (ReporterFactory2 kind 8): the number, and the track it is for. */
class ErrorListParser(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<ValidatePhoneNumberParams, ValidatePhoneNumberRequest.PhoneNumber> {
    override suspend fun create(params: ValidatePhoneNumberParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/validate/phone_number/")
        builder.addField("phone_number", params.phoneNumber)
        builder.addField("track_id", params.trackId)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
