package com.yandex.passport.internal.usecase

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFrom

/**
 * What fetching (and saving) an account by its master token takes: the environment, the location
 * (0 for none), the token, the social code of a mailish account, and where the sign-in came from.
 */
data class AuthorizeWithAccountParams(
    val environment: Environment,
    val locationId: Long,
    val masterToken: MasterToken,
    val socialCode: Int? = null,
    val analyticsFromValue: AnalyticsFrom,
)
