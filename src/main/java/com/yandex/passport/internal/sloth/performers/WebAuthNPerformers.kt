package com.yandex.passport.internal.sloth.performers

import android.util.Base64
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.report.reporters.PlainReporter
import com.yandex.passport.internal.sloth.webauthn.WebAuthN
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.CommandResults
import com.yandex.passport.sloth.command.ErrorResult
import com.yandex.passport.sloth.command.StringResult
import com.yandex.passport.sloth.command.data.WebAuthNAuthData
import com.yandex.passport.sloth.command.data.WebAuthNRegisterData
import com.yandex.passport.sloth.data.SlothDataRepository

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
        val available = webAuthN.checkAvailability().getOrDefault(false)
        return H1.a_2(CommandResults.fromPairs(arrayOf("isAvailable" to available)))
    }
}

/** webAuthNAuth: signs in with a WebAuthn credential of the device. */
class WebAuthNAuthPerformer(
    private val webAuthN: WebAuthN,
    private val reporter: PlainReporter,
) : CommandPerformer<WebAuthNAuthData> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: WebAuthNAuthData): H1.c_2 =
        webAuthN.authenticate(params).toOutcome()
}

/** webAuthNRegister: registers a WebAuthn credential of the device. */
class WebAuthNRegisterPerformer(
    private val webAuthN: WebAuthN,
    private val reporter: PlainReporter,
) : CommandPerformer<WebAuthNRegisterData> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: WebAuthNRegisterData): H1.c_2 =
        webAuthN.register(params).toOutcome()
}
