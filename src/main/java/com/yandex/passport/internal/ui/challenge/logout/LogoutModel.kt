package com.yandex.passport.internal.ui.challenge.logout

import androidx.lifecycle.ViewModel
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.BooleanResult
import com.yandex.passport.internal.ui.challenge.ChallengeHelper
import com.yandex.passport.internal.ui.challenge.ChallengeProcessor
import com.yandex.passport.internal.ui.challenge.ChallengeResult
import com.yandex.passport.internal.usecase.AccountLogoutUseCase
import com.yandex.passport.internal.usecase.FindMasterAccountUseCase
import com.yandex.passport.internal.usecase.GetAccountUseCase

/**
 * The logout flow of one account (what the logout component's session provider builds,
 * AccountSynchronizerFactory kind 4). THIS_APP signs the account out of this app
 * (AccountLogoutUseCase) and needs no challenge; ALL_APPS removes the account from the device
 * (GetAccountUseCase, the device's account removal), so the account's challenge comes first.
 * The outcome is a BooleanResult: whether the logout succeeded.
 */
internal class LogoutModel(
    private val uid: Uid,
    viewModel: ViewModel,
    /** Also the screen's: it reports the account's challenge page's outcome. */
    val challengeHelper: ChallengeHelper,
    private val logoutUseCase: AccountLogoutUseCase,
    private val behaviour: LogoutBehaviour,
    private val findMasterAccountUseCase: FindMasterAccountUseCase,
    private val deleteAccountUseCase: GetAccountUseCase,
) : ChallengeProcessor(uid, viewModel as LogoutViewModel, challengeHelper, behaviour == LogoutBehaviour.ALL_APPS) {

    override fun getUid(): Uid = uid

    override suspend fun fetchChallengeState(): ChallengeResult = BooleanResult(logout().isSuccess)

    /** Signs the account out as [behaviour] says; an account no longer stored fails ALL_APPS. */
    suspend fun logout(): Result<Unit> = when (behaviour) {
        LogoutBehaviour.THIS_APP -> logoutUseCase(uid)
        LogoutBehaviour.ALL_APPS -> {
            val account = findMasterAccountUseCase(uid)
            if (account == null) {
                Result.failure(IllegalStateException("Account not found"))
            } else {
                deleteAccountUseCase(account)
            }
        }
    }
}
