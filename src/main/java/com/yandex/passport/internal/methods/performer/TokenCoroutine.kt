package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.usecase.AccountParams
import logging.Logger

private suspend fun GetClientTokenPerformer.getClientToken(uid: Uid, clientCredentials: ClientCredentials): String {
    // The check skips building the log string when logging is off.
    if (Logger.controller.isEnabled()) {
        Logger.log(2, null, "getToken: uid=$uid")
    }
    // An unknown uid throws NoAccountException before any token request.
    val account = accountsRetriever.getAccount().findAccount(uid) ?: throw NoAccountException(uid)
    val params = AccountParams(account, clientCredentials)
    return getClientTokenUseCase.execute(params)
}
