/*
 * Decides what a challenge screen should show for an account and publishes it. A subclass supplies
 * the uid and the fetch of the stored challenge state. checkChallenge returns a result directly,
 * while processState emits Idle first and then one final result into events. An auth check on the
 * uid picks the branch: denied or missing gives the initial false result, not required fetches the
 * state, and needed opens a web challenge.
 */
package com.yandex.passport.internal.ui.challenge

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.report.ChallengeEvent
import com.yandex.passport.internal.ui.common.web.WebData
import com.yandex.passport.internal.usecase.AuthCheckResult
import com.yandex.passport.internal.usecase.AuthDenied
import com.yandex.passport.internal.usecase.AuthNeeded
import com.yandex.passport.internal.usecase.AuthNotRequired
import coroutines.childScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import kotlin.coroutines.coroutineContext

internal abstract class ChallengeProcessor(
    val callerUid: Uid?,
    viewModel: BaseChallengeViewModel,
    private val challengeHelper: ChallengeHelper,
    private val autoSubmit: Boolean,
) {
    protected val scope = childScope(viewModel.viewModelScope)

    /**
     * replay = 1 keeps the latest result, so a collector that subscribes after the final state was
     * emitted still receives it.
     */
    val events = MutableSharedFlow<ChallengeResult>(replay = 1)

    suspend fun checkChallenge(): ChallengeResult {
        // A null uid skips the auth check, and the when below then treats the null result like a
        // denial.
        val authCheckResult = getUid()?.let {
            challengeHelper.getAuthCheckResult(it)
        }
        return when (authCheckResult) {
            is AuthDenied, is AuthNeeded, null -> {
                getUid()?.let {
                    // Only denied, needed or skipped checks are reported as NOT_PASSED, and only
                    // when a uid exists.
                    challengeHelper.reporter.reportUid(ChallengeEvent.NOT_PASSED, it)
                }
                createInitialState()
            }

            else -> {
                fetchChallengeState()
            }
        }
    }

    /** The account whose challenge state is checked, or null when there is none. */
    abstract fun getUid(): Uid?

    protected abstract suspend fun fetchChallengeState(): ChallengeResult

    protected fun createInitialState() = BooleanResult(false)

    suspend fun processState() {
        events.emit(IdleResult.instance)
        // This default stays when autoSubmit is false or there is no uid. A null helper result
        // also maps here, unlike in checkChallenge, so processState goes on to
        // fetchChallengeState.
        var authCheckResult: AuthCheckResult = AuthNotRequired.INSTANCE
        val uid = getUid()
        if (uid != null && autoSubmit) {
            authCheckResult = challengeHelper.getAuthCheckResult(uid) ?: AuthNotRequired.INSTANCE
        }
        if (Logger.isEnabled()) Logger.log(2, null, "ChallengeState = $authCheckResult")
        when (authCheckResult) {
            is AuthDenied -> {
                events.emit(createInitialState())
            }

            is AuthNotRequired -> {
                events.emit(fetchChallengeState())
            }

            is AuthNeeded -> {
                showWebChallenge(authCheckResult)
            }
        }
    }

    suspend fun showWebChallenge(authCheckResult: AuthNeeded?) {
        // Both a null uid and a null authCheckResult throw, so callers must pass an AuthNeeded for
        // an account.
        val uid = getUid() ?: error("internal error")
        val state = challengeHelper.getWebChallenge(uid, authCheckResult!!)?.also {
            launchWebChallenge(it)
        }
        // When the helper returns no WebData, nothing is launched and the initial false result is
        // emitted instead.
        events.emit(
            state?.let(::WebResult) ?: createInitialState()
        )
    }

    // Runs in the caller's coroutine context rather than in [scope].
    private suspend fun launchWebChallenge(challenge: WebData) {
        // launch returns at once, so the emit in showWebChallenge proceeds while the block still
        // runs.
        CoroutineScope(coroutineContext).launch {
            challenge.block()
        }
    }
}
