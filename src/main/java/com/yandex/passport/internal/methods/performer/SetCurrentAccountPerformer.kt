package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.account.PrimaryAccountProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.ApiMethod
import com.yandex.passport.internal.methods.SetCurrentAccountMethod
import com.yandex.passport.internal.usecase.GetChallengeUseCase
import com.yandex.passport.internal.usecase.SwitchCurrentAccountUseCase
import kotlinx.coroutines.runBlocking

/**
 * Makes the account of SetCurrentAccountMethod's uid the current one. An unknown uid comes back
 * as a NoAccountException inside the failed result.
 */
class SetCurrentAccountPerformer(
    val challengeUseCase: GetChallengeUseCase,
    val currentAccountManager: PrimaryAccountProvider,
    val setCurrentAccountUseCase: SwitchCurrentAccountUseCase,
) : MethodPerformer {

    override fun perform(apiMethod: ApiMethod): Any? {
        val uid = (apiMethod as SetCurrentAccountMethod).argument.value as Uid
        return runBlocking { setCurrentAccountUseCase.execute(uid) }
    }
}
