/*
 * Groups two builder functions for in-app authorization, and each changes the builder it is given
 * in place. Fragment fills a POST body with the task id, code verifier and token. Status sets the
 * anonymized user-info path and puts its values in headers.
 */
package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.common.network.PostRequestBuilder

internal class AuthzInAppRequest {
    class Fragment(
        private val taskId: String,
        private val codeVerifier: String,
        private val token: String,
    ) : Function1<PostRequestBuilder, Unit> {
        override fun invoke(builder: PostRequestBuilder) {
            builder.apply {
                addPathSegment("/1/authz_in_app/entrust_to_account/")
                addField("task_id", taskId)
                addField("code_verifier", codeVerifier)
                addField("token", token)
            }
        }
    }

    class Status(
        private val taskId: String,
        private val clientId: String,
        private val redirectUri: String,
    ) : Function1<BaseRequestBuilder, Unit> {
        override fun invoke(builder: BaseRequestBuilder) {
            builder.apply {
                addPathSegment("/1/user_info/anonymized")
                // The OAuth header value is built from taskId, so a task id of abc gives "OAuth
                // abc".
                addHeader("Ya-Consumer-Authorization", "OAuth $taskId")
                addHeaderIfNotNull("client_id", clientId)
                addHeaderIfNotNull("redirect_uri", redirectUri)
            }
        }
    }
}
