/*
 * Uploads a JPEG as an account's avatar and decodes the answer into UploadImageResult with its
 * serializer. UploadAvatarRequestFactory starts from a BaseRequestBuilder for the environment's
 * backend and adds the upload path and the upload token as the OAuth header. It then lets
 * commonBackendQuery adjust the builder and replaces the built request's body with a multipart
 * form that holds the uid and the image.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.SerializedBackendRequest
import com.yandex.passport.internal.report.reporters.ResultReporter
import kotlinx.serialization.Serializable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** A JPEG to set as the avatar of the account of [trackId] (its uid), sent with [uploadToken]. */
class UploadImageParams(
    val environment: Environment,
    val trackId: Long,
    val uploadToken: String,
    val jpegBytes: ByteArray,
)

/** Where the uploaded avatar can be seen. */
@Serializable
class UploadImageResult(val status: String, val url: String)

/** Uploads a new avatar for an account. */
class UploadAvatarRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: UploadAvatarRequestFactory,
) : SerializedBackendRequest<UploadImageParams, UploadImageResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    UploadImageResult.serializer(),
) {
    override fun getRequestFactory() = requestFactory
}

class UploadAvatarRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<UploadImageParams, UploadImageResult> {
    override suspend fun create(params: UploadImageParams): Request {
        // No location id is passed, so the environment alone picks the backend URL.
        val builder = BaseRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/account/avatar/upload/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.uploadToken)
        commonBackendQuery.resolveBaseUrl(builder)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("uid", params.trackId.toString())
            .addFormDataPart("file", "avatar.jpg", params.jpegBytes.toRequestBody("image/jpeg".toMediaType()))
            .build()
        // newBuilder keeps the URL and headers the builder set, and post swaps in the multipart
        // body. Example: trackId 42 is sent as form field uid with value "42", next to a file part
        // named avatar.jpg of type image/jpeg.
        return builder.build().newBuilder().post(body).build()
    }
}
