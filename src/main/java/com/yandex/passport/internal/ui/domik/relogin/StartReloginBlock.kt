package com.yandex.passport.internal.ui.domik.relogin

import com.yandex.passport.api.exception.CredentialsException
import com.yandex.passport.internal.network.exception.ApiException
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.usecase.TrackParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a sign-in for the track's login on the backend, as StartAuthLambda starts one (the
 * suggested language, the environment's credentials). A start the backend accepts gives the track
 * its track id and the ways the account can sign in; a refused or failed one gives the error. The
 * outcome goes to the use case's result flow paired with the track; the view model collects it
 * there. A start cancelled (its screen closed) emits nothing: the result flow is the process's one,
 * so its cancel taken as an error once sent another relogin screen back.
 */
class StartReloginBlock(
    private val viewModel: ReloginViewModel,
    private val track: AuthTrack,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.startAuthorizationUseCase
        val environment = track.environment
        val outcome: Any = try {
            val credentials = useCase.loginController.credentialsProvider.getCredentials(environment) ?: throw CredentialsException(environment)
            val language = useCase.getSuggestedLanguageUseCase.execute(TrackParams(environment, null)).getOrThrow()
            val answer = useCase.loginController.clientChooser.getAuthClient(environment).startAuthorization(
                checkNotNull(track.login) { "required login is missing" }, false, false, credentials, language, null, null, null,
            )
            if (!answer.canAuthorize || answer.trackId == null) throw ApiException(answer.errors?.firstOrNull() ?: "start failed")
            AuthTrack.copy(track, null, null, false, null, null, null, 0, answer.authMethods, null, null, false, null, answer.trackId, 507647)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            useCase.errorMatchers.toErrorInfo(e)
        }
        useCase.resultFlow.emit(track to outcome)
    }
}
