package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.entities.AuthorizationCodeResult
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

/**
 * A code for the child account, asked with the parent's master token and uid, for the client
 * whose credentials are given (none: the backend's default client).
 */
class ChildCodeRequest(
    val masterToken: MasterToken,
    environment: Environment,
    val parentUid: Long,
    val credentials: Credentials?,
    val childUid: Uid,
) : ResultParams(environment)

/**
 * The backend's answer to the child code request (MappedRequest): the code and how many seconds it
 * stays valid, under the names GetChildCodeByUidParentRequest.Response gives them (was read from
 * "code", which the child code answer does not carry).
 */
@Serializable
class AuthorizationCodeResponse(
    @SerialName("expires_in") @JvmField val responseCode: Int = 0,
    @SerialName("authorization_code") @JvmField val responseMessage: String,
)

/** Builds the request for a child account's code. */
open class AuthorizationCodeRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<ChildCodeRequest, AuthorizationCodeResult> {
    override suspend fun create(params: ChildCodeRequest): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/oauth/child_code/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken.value)
        builder.addField("parent_uid", params.parentUid.toString())
        builder.addField("child_uid", params.childUid.value.toString())
        // The client's credentials go as they are stored.
        (params.credentials as? EncryptedCredentials)?.let {
            builder.addField("client_id", it.encryptedIdHash)
            builder.addField("client_secret", it.encryptedSecretHash)
        }
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
