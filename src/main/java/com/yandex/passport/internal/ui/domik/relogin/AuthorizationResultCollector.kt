package com.yandex.passport.internal.ui.domik.relogin

import com.yandex.passport.internal.ui.DomikErrorInfo
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the relogin outcomes (the track paired with a result or an error, as
 * StartReloginBlock emits them) for the view model's whole life: a result signs the account in,
 * an error goes back one step.
 */
class AuthorizationResultCollector(
    private val results: Flow<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val viewModel: ReloginViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        results.collect { value ->
            val (track, outcome) = value as Pair<*, *>
            when (outcome) {
                is DomikResult -> viewModel.domikRouter.relogin(track as AuthTrack, outcome)
                is DomikErrorInfo -> viewModel.handleAuthError(track as AuthTrack, outcome)
            }
        }
    }
}
