package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.OkResult
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer
import okhttp3.Response
import com.yandex.passport.internal.network.backend.ResponseTransformer as BackendResponseTransformer
import com.yandex.passport.internal.network.backend.ResultTransformer as BackendResultReader

/*
 * The answer readers ServiceProvider makes for the component (its kinds 4, 10, 12, 17, 18, 19 and
 * 21), each the reader of the request the component hands it to (RequestDefaults, RequestUrls,
 * RequestProviders, RequestTransformers say which).
 */

private fun read(response: Response, success: kotlinx.serialization.KSerializer<*>): NetworkResult<*, *> =
    SerializedResponseTransformer(success, ErrorResponse.Companion.serializer()).transform(response)

/** The master token revoke's answer: its status, or the backend's errors (kind 4). */
class ByMasterToken : BackendResponseTransformer {
    override fun transform(response: Response): NetworkResult<*, *> = read(response, StatusResult.Companion.serializer())
}

/** The master token revoke's result: nothing, or the backend's error thrown (kind 10). */
class UpgradeStage : BackendResultReader {
    override fun transform(params: Any?, result: NetworkResult<*, *>): Any? =
        if (result is OkResult<*>) Unit else PerformerErrorMapper().transform(params, result)
}

/** The device code request's answer: the code, its user code and verification page (kind 12). */
class ResponseTransformer : BackendResponseTransformer {
    override fun transform(response: Response): NetworkResult<*, *> = read(response, DeviceCodeResult.Companion.serializer())
}

/** The SMS code sending's result: no code needed, or the code sent (kind 17). */
class RemoteConfigParser : TypedRequestSource()

/** The magic link's answer: the track it opens (kind 18). */
class AuthInfoParser : BackendResponseTransformer {
    override fun transform(response: Response): NetworkResult<*, *> = read(response, MagicLinkTrack.serializer())
}

/** The user info request's answer: the account's user info (kind 19). */
class UserInfoTransformer : BackendResponseTransformer {
    override fun transform(response: Response): NetworkResult<*, *> = read(response, UserInfoResult.Companion.serializer())
}

/** The badges config's answer, read as BadgesRequest reads it (kind 21). */
class AccountInfoHandler : BackendResponseTransformer by ResultResponseParser()

/** The SMS code sending's result reader as DependencyFactory kind 13 takes it (BackendResultTransformer). */
open class TypedRequestSource : BackendResultTransformer()
