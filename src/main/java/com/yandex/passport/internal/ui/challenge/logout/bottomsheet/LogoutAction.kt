package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour

/** The logout sheet ended with a choice of where to sign out. */
data class LogoutAction(@JvmField val behaviour: LogoutBehaviour) : ByMasterToken
