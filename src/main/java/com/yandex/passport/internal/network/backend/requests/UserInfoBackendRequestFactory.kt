package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.AccountProvider
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

/** Whose user info to fetch: the account's environment and master token, and the last eTag. */
data class UserInfoParams(
    val environment: Environment,
    val masterToken: MasterToken,
    val eTag: String? = null,
) : AccountProvider {
    override fun getAccount(): MasterToken = masterToken
}

/** How far the account's registration is completed, and where to complete it. */
@Serializable
data class CompleteStatus(
    @SerialName("is_complete") val isComplete: Boolean = true,
    @SerialName("is_completion_available") val isCompletionAvailable: Boolean = false,
    @SerialName("is_completion_recommended") val isCompletionRecommended: Boolean = false,
    @SerialName("is_completion_required") val isCompletionRequired: Boolean = false,
    @SerialName("completion_url") val completionUrl: String? = null,
)

object CompleteStatusSerializer {
    @JvmField
    val instance: KSerializer<CompleteStatus> = CompleteStatus.serializer()
}

/** Builds the user info request: the master token authorizes it, the eTag may save the body. */
open class UserInfoBackendRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<UserInfoParams, UserInfoResult> {
    override suspend fun create(params: UserInfoParams): Request {
        val builder = BaseRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/account/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken.value)
        builder.addHeader("If-None-Match", params.eTag)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
