/*
 * Answers the page's request for magic-link parameters with the application id from the properties
 * and the device uuid from the analytics helper.
 */
package com.yandex.passport.internal.sloth.performers

import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.CommandResults
import com.yandex.passport.sloth.data.SlothDataRepository

/** requestMagicLinkParams: what a magic link is sent with, the application and the device uuid. */
class RequestMagicLinkParamsPerformer(
    private val properties: PassportProperties,
    private val analyticsHelper: AnalyticsHelper,
) : CommandPerformer<Unit> {
    /**
     * When the analytics helper has no uuid, the pair is still sent, with a null value, rather
     * than failing the command.
     */
    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 =
        H1.a_2(
            CommandResults.fromPairs(
                arrayOf("applicationId" to properties.applicationId, "uuid" to analyticsHelper.getUuid()?.value)
            )
        )
}
