package com.yandex.passport.internal.ui.challenge.logout

import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.BaseChallengeViewModel
import com.yandex.passport.internal.ui.challenge.ChallengeProcessor

/** The logout screen's state: the logout flow of the account, signing out where [behaviour] says. */
internal class LogoutViewModel : BaseChallengeViewModel() {
    @JvmField
    var behaviour: LogoutBehaviour = LogoutBehaviour.THIS_APP

    override fun createChallenge(uid: Uid): ChallengeProcessor =
        PassportDiHolder.get().createLogoutComponent().uid(uid).viewModel(this).behaviour(behaviour).build()
            .sessionProvider.get() as ChallengeProcessor
}
