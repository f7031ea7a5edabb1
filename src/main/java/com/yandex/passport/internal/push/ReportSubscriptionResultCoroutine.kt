package com.yandex.passport.internal.push

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.common.ApplicationDetailsImpl
import com.yandex.passport.internal.network.backend.requests.Push2faCodeParams
import com.yandex.passport.internal.report.AccountNetworkMethodJ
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
    val borrowedToken = getPush2faCodeRequest.execute(
        Push2faCodeParams(passportAccount.environment, passportAccount.masterToken, token)
    ).getOrElse {
        // On request failure, reports the error and calls subscribe again, then returns without
        // the success event or the notification with the code.
        reporter.reportEvent(AccountNetworkMethodJ.INSTANCE, ErrorMessage(it), ErrorStackTrace(it))
        subscribe(callback, account)
        return@coroutineScope
    }

    // A null device id is reported as an empty string.
    reporter.reportEvent(
        SubscriptionReportEvent,
        UidParam(passportAccount.uid),
        ReportParameter(requestDeviceId()?.value ?: "", 18),
        ReportParameter((applicationDetails as ApplicationDetailsImpl).getApplicationId(), 3),
    )
    // Reached only after a successful request; passes on the code it sent.
    showNotification(passportAccount, callback, borrowedToken.otp)
}
