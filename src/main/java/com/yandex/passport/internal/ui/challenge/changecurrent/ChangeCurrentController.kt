package com.yandex.passport.internal.ui.challenge.changecurrent

import com.yandex.passport.internal.account.PrimaryAccountProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.BooleanResult
import com.yandex.passport.internal.ui.challenge.ChallengeHelper
import com.yandex.passport.internal.ui.challenge.ChallengeProcessor
import com.yandex.passport.internal.ui.challenge.ChallengeResult
import com.yandex.passport.internal.usecase.SwitchCurrentAccountUseCase

/**
 * Making [uid] the current account, behind the account's challenge: once the challenge passes
 * (or is not needed) the account becomes current and the result is true.
 */
internal class ChangeCurrentController(
    private val uid: Uid,
    viewModel: ChangeCurrentViewModel,
    challengeHelper: ChallengeHelper,
    private val switchCurrentAccountUseCase: SwitchCurrentAccountUseCase,
    private val primaryAccountProvider: PrimaryAccountProvider,
) : ChallengeProcessor(uid, viewModel, challengeHelper, true) {

    override fun getUid(): Uid = uid

    override suspend fun fetchChallengeState(): ChallengeResult = loadCurrent()

    /** Switches to the account; false when the switch failed. */
    suspend fun loadCurrent(): ChallengeResult =
        BooleanResult(runCatching { switchCurrentAccountUseCase.execute(uid) }.isSuccess)
}
