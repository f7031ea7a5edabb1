package com.yandex.passport.internal.ui.authbytrack

import com.yandex.passport.internal.entities.TrackId
import com.yandex.passport.internal.usecase.authorize.EnvironmentTrackParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Signs in with the track (again, from the dialog's retry button): the view model is busy while
 * the forwarded track is exchanged for the account, then its track events get the outcome, the
 * signed-in account or the error the sign-in failed with.
 */
class AuthorizeTrackAction(
    private val viewModel: AuthByTrackViewModel,
    private val trackId: TrackId,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setBusy(true)
        val result = viewModel.authorizeByForwardTrackUseCase.execute(EnvironmentTrackParams(trackId.environment, trackId.value))
        viewModel.setBusy(false)
        viewModel.trackEvents.postValue(result.getOrElse { it })
    }
}
