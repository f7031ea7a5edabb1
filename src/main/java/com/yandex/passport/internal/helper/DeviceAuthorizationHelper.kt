package com.yandex.passport.internal.helper

import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.DeviceParams
import com.yandex.passport.internal.network.backend.requests.ReportingRequest
import com.yandex.passport.internal.network.backend.requests.SendAuthToTrackParams
import com.yandex.passport.internal.network.backend.requests.TrackRequest
import com.yandex.passport.internal.network.client.ClientsByEnvironment
import com.yandex.passport.internal.report.reporters.DeviceReporter

/**
 * Device authorization: a device without input gets a code the user confirms elsewhere
 * ([authorize], the device code request), and a signed-in device hands its account to the track
 * another device waits on ([bind], the send-auth-to-track request, authorized by the account's
 * master token). The component builds it as BackendHelper.
 */
internal open class DeviceAuthorizationHelper(
    @JvmField val clientsByEnvironment: ClientsByEnvironment,
    @JvmField val accountProvider: AccountProvider,
    @JvmField val trackRequest: TrackRequest,
    @JvmField val reportingRequest: ReportingRequest,
    @JvmField val deviceReporter: DeviceReporter,
) {
    /** The device code for [environment] (ExtendedCredentials); a failed request throws. */
    suspend fun authorize(environment: Environment, deviceName: String?, clientBound: Boolean): Any? =
        reportingRequest.execute(DeviceParams(environment, deviceName, clientBound)).getOrThrow()

    /**
     * Signs the stored account of [uid] in to the track [trackId]; an unknown uid throws
     * NoAccountException, a refused request its failure. [locationId] is the backend location the
     * request goes to, the account's own when null; [source] is not sent.
     */
    suspend fun bind(uid: Uid, trackId: String, locationId: Long?, source: Any?): Any? {
        val account = accountProvider.getAccount().findByUid(uid) ?: throw NoAccountException(uid)
        val location = locationId ?: account.userInfo.locationId ?: 0L
        return trackRequest.execute(SendAuthToTrackParams(location, account.masterToken, uid.environment, trackId)).getOrThrow()
    }
}
