/*
 * Revokes a token on the backend. MasterTokenRevokeRequestFactory turns RevokeMasterTokenParams
 * into a POST to /1/token/revoke with the client credentials and the token as form fields, and
 * MasterTokenRevokeRequest sends it with ByMasterToken reading the response and UpgradeStage
 * producing the Unit result.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.report.reporters.ResultReporter
import okhttp3.Request

/** The client credentials are sent as stored; the token is the one to revoke. */
data class RevokeMasterTokenParams(
    val environment: Environment,
    val encryptedIdHash: String,
    val oauthToken: String,
    val encryptedSecretHash: String,
)

/** Revokes a master token; an ok answer is Unit, an error answer fails the Result. */
class MasterTokenRevokeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: MasterTokenRevokeRequestFactory,
) : BackendRequests<RevokeMasterTokenParams, Unit>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    ByMasterToken(),
    UpgradeStage(),
) {
    override fun getRequestFactory() = requestFactory
}

class MasterTokenRevokeRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<RevokeMasterTokenParams, Unit> {
    override suspend fun create(params: RevokeMasterTokenParams): Request {
        // The environment picks the backend base URL; null is passed as the second argument.
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/token/revoke")
        // The params declare the token between the two hashes, so code that builds them
        // positionally must keep that order; here each value goes to its own OAuth field name.
        builder.addField("client_id", params.encryptedIdHash)
        builder.addField("client_secret", params.encryptedSecretHash)
        builder.addField("access_token", params.oauthToken)
        // Called once the path and all three fields are on the builder.
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
