/*
 * Starts a password login for the given user credentials. It fetches the master client credentials
 * for the environment, gets a value from the track use case, and calls startAuthorization on the
 * environment's client. It goes on to the password use case only when the response allows
 * authorization, carries a track id and lists PASSWORD among its methods. In every other case it
 * throws an ApiException.
 */
package com.yandex.passport.internal.account

import com.yandex.passport.api.exception.CredentialsException
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.entities.UserCredentials
import com.yandex.passport.internal.network.exception.ApiException
import com.yandex.passport.internal.network.response.AuthMethod
import com.yandex.passport.internal.usecase.TrackParams
import com.yandex.passport.internal.usecase.authorize.PasswordParams

internal class StartAuthLambda(
    private val interactor: LoginController,
    private val input: UserCredentials,
    private val clientId: String,
    private val origin: String,
    private val sessionToken: String,
    private val analytics: AnalyticsFrom
) {
    suspend operator fun invoke(): Any {

        val uid = input.environment
        val environment = uid
        val client = interactor.clientChooser.getClient(uid)
        // If the environment has no credentials, the flow ends at once with CredentialsException,
        // before any network call.
        val master = interactor.credentialsProvider.getCredentials(uid) ?: run { throw CredentialsException(uid) }
        val login = input.login
        val uid_ = uid
        // The track use case's value fills the device_id slot of startAuthorization; a failed
        // Result is rethrown here by getOrThrow.
        val device_id = interactor.trackUseCase.execute(TrackParams(uid_, null)).getOrThrow()
        val device_name = null
        val restore = false
        val start = false
        val response = client.startAuthorization(
            login,
            start,
            restore,
            master,
            device_id,
            clientId,
            origin,
            device_name
        )
        val h_env = environment
        if(response.canAuthorize) {
            if(response.trackId != null) {
                if(response.authMethods != null) {
                    // Only a start that offers password authorization is continued
                    if(response.authMethods.contains(AuthMethod.PASSWORD)) {
                        return interactor.passwordAuthUseCase.execute(
                            PasswordParams(
                                h_env,
                                response.trackId,
                                input.password,
                                input.avatarUrl,
                                sessionToken,
                                analytics
                            )
                        )
                    }
                }
            }
        }
        // The exception message is the first entry in errors when that list is present, and the
        // fixed text otherwise. The code is always 0.
        val error = response.errors
        throw ApiException(
            error?.get(0) as String? ?: "start failed",
            0
        )
    }
}
