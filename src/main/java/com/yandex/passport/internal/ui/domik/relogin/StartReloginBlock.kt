package com.yandex.passport.internal.ui.domik.relogin

import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikFlag
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import java.util.EnumSet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Signs the track's account in again with the login and password the track holds. The outcome,
 * the sign-in result or the error it failed with, goes to the use case's result flow paired with
 * the track; the view model collects it there.
 */
class StartReloginBlock(
    private val viewModel: ReloginViewModel,
    private val track: AuthTrack,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.startAuthorizationUseCase
        val analyticsFrom = track.analyticsFrom
        val outcome: Any = try {
            val account = useCase.loginController.login(
                track.environment,
                checkNotNull(track.login) { "required login is missing" },
                checkNotNull(track.password) { "required password is missing" },
                analyticsFrom.code,
                analyticsFrom,
            )
            DomikResultImpl(account, null, analyticsFrom.code, null, null, EnumSet.noneOf(DomikFlag::class.java))
        } catch (e: Exception) {
            useCase.errorMatchers.toErrorInfo(e)
        }
        useCase.resultFlow.emit(track to outcome)
    }
}
