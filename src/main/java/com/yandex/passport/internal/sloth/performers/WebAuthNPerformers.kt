package com.yandex.passport.internal.sloth.performers

import android.util.Base64
import com.bumptech.glide.ApiUtils
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.report.CheckAvailabilityFailedReport
import com.yandex.passport.internal.report.CheckAvailabilityStartReport
import com.yandex.passport.internal.report.CheckAvailabilitySuccessReport
import com.yandex.passport.internal.report.ErrorMessage
import com.yandex.passport.internal.report.RegisterFailedResult
import com.yandex.passport.internal.report.RegisterFinished
import com.yandex.passport.internal.report.RegisterReport
import com.yandex.passport.internal.report.ReportEvent
import com.yandex.passport.internal.report.SignIn
import com.yandex.passport.internal.report.SignInFailed
import com.yandex.passport.internal.report.SignInFinished
import com.yandex.passport.internal.report.reporters.PlainReporter
import com.yandex.passport.internal.sloth.webauthn.WebAuthN
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.CommandResults
import com.yandex.passport.sloth.command.ErrorResult
import com.yandex.passport.sloth.command.StringResult
import com.yandex.passport.sloth.command.data.WebAuthNAuthData
import com.yandex.passport.sloth.command.data.WebAuthNRegisterData
import com.yandex.passport.sloth.data.SlothDataRepository

/**
 * Reports the command's start, then its end: [finished] once it succeeded, [failed] with the
 * error (as the SDK's other failure events carry it) once it failed, given back or thrown (the
 * client throws what Play services refuses).
 */
private suspend fun <T> PlainReporter.reported(start: ReportEvent, finished: ReportEvent, failed: ReportEvent, block: suspend () -> Result<T>): Result<T> {
    reportParams(start)
    val result = runCatching { block() }.getOrElse { reportParams(failed, ErrorMessage(it)); throw it }
    return result.onSuccess { reportParams(finished) }.onFailure { reportParams(failed, ErrorMessage(it)) }
}

/**
 * A credential FIDO's screen hands back with its error as the response (the user refused it:
 * NOT_ALLOWED_ERR; the first commit's ApiUtils.getResultType names that response "error") is a
 * failure, as a cancelled screen is (it reached the page as the credential, reported finished).
 */
private fun Result<PublicKeyCredential>.failedIfRefused(): Result<PublicKeyCredential> = mapCatching {
    check(ApiUtils.getResultType(it.response) != "error") { (it.response as AuthenticatorErrorResponse).errorMessage ?: "WebAuthn refused" }
    it
}

/** The credential as the page gets it: its serialized form, Base64 (URL-safe, no padding). */
private fun Result<PublicKeyCredential>.toOutcome(): H1.c_2 = fold(
    onSuccess = { H1.a_2(StringResult(Base64.encodeToString(it.serializeToBytes(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))) },
    onFailure = { H1.b_2(ErrorResult.Default) },
)

/** webAuthNAvailability: whether the device can sign in with WebAuthn. */
class WebAuthNAvailabilityPerformer(
    private val webAuthN: WebAuthN,
    private val properties: PassportProperties,
    private val reporter: PlainReporter,
) : CommandPerformer<Unit> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 {
        val available = reporter.reported(CheckAvailabilityStartReport.INSTANCE, CheckAvailabilitySuccessReport.INSTANCE, CheckAvailabilityFailedReport.INSTANCE) {
            webAuthN.checkAvailability()
        }.getOrDefault(false)
        return H1.a_2(CommandResults.fromPairs(arrayOf("isAvailable" to available)))
    }
}

/** webAuthNAuth: signs in with a WebAuthn credential of the device. */
class WebAuthNAuthPerformer(
    private val webAuthN: WebAuthN,
    private val reporter: PlainReporter,
) : CommandPerformer<WebAuthNAuthData> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: WebAuthNAuthData): H1.c_2 =
        reporter.reported(SignIn.INSTANCE, SignInFinished.INSTANCE, SignInFailed.INSTANCE) { webAuthN.authenticate(params).failedIfRefused() }.toOutcome()
}

/** webAuthNRegister: registers a WebAuthn credential of the device. */
class WebAuthNRegisterPerformer(
    private val webAuthN: WebAuthN,
    private val reporter: PlainReporter,
) : CommandPerformer<WebAuthNRegisterData> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: WebAuthNRegisterData): H1.c_2 =
        reporter.reported(RegisterReport.INSTANCE, RegisterFinished.INSTANCE, RegisterFailedResult.INSTANCE) { webAuthN.register(params).failedIfRefused() }.toOutcome()
}
