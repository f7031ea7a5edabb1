package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.credentials.MasterCredentialsProvider
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.report.reporters.ResultReporter
import okhttp3.Request

/** A track whose sign-in finished (a QR link, a magic link), to get its master token. */
data class TrackIdTokenParams(val environment: Environment, val trackId: String)

/** Exchanges a finished track for the account's master token, with the app's client credentials. */
open class GetMasterTokenByTrackIdRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    responseTransformer: TrackIdSource,
    requestFactory: TrackIdResultParser,
) : MasterTokenRequest<TrackIdTokenParams>(coroutineDispatchers, okHttpRequestUseCase, backendReporter, responseTransformer, requestFactory)

/** The component's name for [GetMasterTokenByTrackIdRequest]. */
class TrackIdRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    responseTransformer: TrackIdSource,
    requestFactory: TrackIdResultParser,
) : GetMasterTokenByTrackIdRequest(coroutineDispatchers, okHttpRequestUseCase, backendReporter, responseTransformer, requestFactory)

/** Builds the token request of a track: /1/token, grant passport_track, with the client credentials. */
open class TrackIdResultParser(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
    private val masterCredentialsProvider: MasterCredentialsProvider,
) : RequestFactoryBase<TrackIdTokenParams, MasterToken> {
    override suspend fun create(params: TrackIdTokenParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/token")
        // The client credentials go as stored.
        val credentials = masterCredentialsProvider.getCredentials(params.environment) as EncryptedCredentials
        builder.addField("grant_type", "passport_track")
        builder.addField("client_id", credentials.encryptedIdHash)
        builder.addField("client_secret", credentials.encryptedSecretHash)
        builder.addField("track_id", params.trackId)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}

/** The component's name for [TrackIdResultParser] (AccountsComponentFactory kind 16). */
class BooleanFlag(
    requestCreator: BaseUrlProvider,
    commonBackendQuery: UrlDispatcher,
    masterCredentialsProvider: MasterCredentialsProvider,
) : TrackIdResultParser(requestCreator, commonBackendQuery, masterCredentialsProvider)
