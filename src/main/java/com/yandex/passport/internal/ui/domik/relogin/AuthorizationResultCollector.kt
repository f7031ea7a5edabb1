package com.yandex.passport.internal.ui.domik.relogin

import com.yandex.passport.internal.ui.DomikErrorInfo
import com.yandex.passport.internal.ui.domik.AuthTrack
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the relogin outcomes (the track paired with the started track or an error, as
 * StartReloginBlock emits them) for the view model's whole life: an error goes back one step. A
 * started track goes nowhere yet: the screens for the ways the backend names are not in the tree.
 */
class AuthorizationResultCollector(
    private val results: Flow<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val viewModel: ReloginViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        results.collect { value ->
            val (track, outcome) = value as Pair<*, *>
            if (outcome is DomikErrorInfo) viewModel.handleAuthError(track as AuthTrack, outcome)
        }
    }
}
