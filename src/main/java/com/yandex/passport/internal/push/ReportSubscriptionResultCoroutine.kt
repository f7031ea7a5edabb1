package com.yandex.passport.internal.push

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.common.ApplicationDetailsImpl
import com.yandex.passport.internal.network.backend.requests.PushSubscribeParams
import com.yandex.passport.internal.report.AccountNetworkMethod
import com.yandex.passport.internal.report.ErrorMessage
import com.yandex.passport.internal.report.ErrorStackTrace
import com.yandex.passport.internal.report.ReportParameter
import com.yandex.passport.internal.report.SubscriptionReportEvent
import com.yandex.passport.internal.report.UidParam
import kotlinx.coroutines.coroutineScope

internal suspend fun PushSubscriptionHelper.subscribeAccount(
    account: ParcelableAccount,
    token: String,
    callback: PushPayload
) = coroutineScope {
    // Throws ClassCastException unless the account is a PassportAccount.
    val passportAccount = account as PassportAccount
    val borrowedToken = coroutineContextHolder.request(
        PushSubscribeParams(passportAccount.uidValue, passportAccount.masterToken, token)
    ).getOrElse {
        // On request failure, reports the error and calls subscribe again, then returns without
        // the success event or handleSuccess.
        reporter.reportEvent(AccountNetworkMethod, ErrorMessage(it), ErrorStackTrace(it))
        subscribe(callback, account)
        return@coroutineScope
    }

    // A null sourceName is reported as an empty string.
    reporter.reportEvent(
        SubscriptionReportEvent,
        UidParam(passportAccount.uid),
        ReportParameter(sourceName ?: "", 18),
        ReportParameter((applicationDetails as ApplicationDetailsImpl).getApplicationId(), 3),
    )
    // Reached only after a successful request; passes on its trackId.
    handleSuccess(account, callback, borrowedToken.trackId)
}
