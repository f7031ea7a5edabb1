package com.yandex.passport.internal.network.backend.requests

import android.os.Parcel
import com.yandex.passport.common.network.OkResult
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.ResultTransformer
import com.yandex.passport.internal.network.response.BaseResponse
import com.yandex.passport.internal.network.response.SkipResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

/** The answer to a request for a confirmation code: the code's length and when to ask again. */
@Serializable
class BackendRequestObjectResult(
    val status: String,
    @SerialName("code_length") val codeLength: Int = 0,
    @SerialName("deny_resend_until") val denyResendUntil: Long = 0,
    @SerialName("is_phone_confirmed") val isPhoneConfirmed: Boolean = false,
)

/** A confirmation code was sent: its length, and the time (seconds) before another may be asked. */
class SmsCodeSent(@JvmField val codeLength: Int, @JvmField val denyResendUntil: Long) : BaseResponse() {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codeLength)
        parcel.writeLong(denyResendUntil)
    }
}

/** A phone the track already confirmed needs no code (SkipResponse); otherwise the code was sent. */
open class BackendResultTransformer : ResultTransformer {
    override fun transform(params: Any?, result: NetworkResult<*, *>): Any? {
        if (result !is OkResult<*>) return PerformerErrorMapper().transform(params, result)
        val answer = result.response as BackendRequestObjectResult
        return if (answer.isPhoneConfirmed) SkipResponse() else SmsCodeSent(answer.codeLength, answer.denyResendUntil)
    }
}

/** Builds the request that sends a confirmation code to the track's phone. */
class TypedResponseParser(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<SmsCodeSendingRequestBody, BaseResponse> {
    override suspend fun create(params: SmsCodeSendingRequestBody): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/phone/confirm/submit/")
        builder.addField("track_id", params.trackId)
        params.phoneNumber?.let { builder.addField("number", it) }
        builder.addField("display_language", params.language)
        builder.addField("country", params.country)
        builder.addField("gps_package_name", params.applicationId)
        builder.addField("confirm_method", params.confirmMethod.name.lowercase())
        builder.addField("auth_by_sms", params.authBySms.toString())
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
