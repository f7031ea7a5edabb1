/*
 * Configures a request builder for the account bundle path. It authorises with the given access
 * token and passes two boolean flags as header values. An instance is applied to a caller's
 * builder as a function.
 */
package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.BaseRequestBuilder

internal class AccountBundleRequest(
    private val accessToken: String,
    private val needDisplayNameVariants: Boolean,
) : Function1<BaseRequestBuilder, Unit> {
    /**
     * Fixed at false, so the need_social_profiles header always carries the text "false".
     */
    private val needSocialProfiles: Boolean = false
    override fun invoke(builder: BaseRequestBuilder) {
        builder.apply {
            addPathSegment("/1/bundle/account/")
            addHeader("Ya-Consumer-Authorization", "OAuth $accessToken")
            addHeaderIfNotNull("need_display_name_variants", needDisplayNameVariants.toString())
            addHeaderIfNotNull("need_social_profiles", needSocialProfiles.toString())
        }
    }
}
