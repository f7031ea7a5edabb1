/*
 * Holds two builder functions for magic-link flows, nested in an abstract class that has no
 * members of its own. Start posts the track id to the invalidate path with an OAuth consumer
 * header. Status reads the short account info with an OAuth Authorization header, a fixed avatar
 * size and the extra headers.
 */
package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.common.network.PostRequestBuilder

internal abstract class MagicLinkRequest {

    class Start(
        private val oauthToken: String,
        private val extraParams: Map<String, String>,
        private val trackId: String,
    ) : Function1<PostRequestBuilder, Unit> {
        override fun invoke(builder: PostRequestBuilder) {
            builder.apply {
                addPathSegment("/1/bundle/auth/password/multi_step/magic_link/invalidate/")
                addHeader(
                    "Ya-Consumer-Authorization",
                    "OAuth $oauthToken"
                )
                addHeaders(extraParams)
                addField("track_id", trackId)
            }
        }
    }

    class Status(
        private val oauthToken: String,
        private val extraParams: Map<String, String>,
    ) : Function1<BaseRequestBuilder, Unit> {
        // Never set, so no If-None-Match header is sent
        private val trackId: String? = null

        override fun invoke(builder: BaseRequestBuilder) {
            builder.apply {
                addPathSegment("/1/bundle/account/short_info/")
                addHeader(
                    "Authorization",
                    "OAuth $oauthToken"
                )
                trackId?.let {
                    addHeader(
                        "If-None-Match",
                        it
                    )
                }
                // avatar_size is a fixed literal, so every Status request asks for the same size.
                addHeaderIfNotNull(
                    "avatar_size",
                    "islands-300"
                )
                // The extra headers are added last, after all the fixed ones.
                addHeaders(extraParams)
            }
        }
    }
}
