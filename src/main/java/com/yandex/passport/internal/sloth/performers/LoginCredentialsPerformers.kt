package com.yandex.passport.internal.sloth.performers

import com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerBridge
import com.yandex.passport.internal.sloth.credentialmanager.Credentials
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.CommandResults
import com.yandex.passport.sloth.command.ErrorResult
import com.yandex.passport.sloth.command.data.LoginCredentialsData
import com.yandex.passport.sloth.data.SlothDataRepository

/** requestLoginCredentials: the login and password the device's credential store holds. */
class RequestLoginCredentialsPerformer(private val credentialManager: CredentialManagerBridge) : CommandPerformer<Unit> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 = requestLoginCredentials(params)

    @Suppress("UNCHECKED_CAST")
    suspend fun requestLoginCredentials(params: Any?): H1.c_2 {
        // The bridge answers with a boxed Result (see GetCredentialsContinuation).
        val result = credentialManager.getCredentials(false) as Result<Credentials>
        return result.fold(
            onSuccess = { H1.a_2(CommandResults.fromPairs(arrayOf("login" to it.username, "password" to it.password))) },
            onFailure = { H1.b_2(ErrorResult.Default) },
        )
    }
}

/** saveLoginCredentials: offers the login and password the page signed in with to the credential store. */
class SaveLoginCredentialsPerformer(private val credentialManager: CredentialManagerBridge) : CommandPerformer<LoginCredentialsData> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: LoginCredentialsData): H1.c_2 {
        val credentials = Credentials(params.login, params.password, false)
        val saved = credentialManager.saveCredentials(credentials) as Boolean
        return H1.a_2(CommandResults.fromPairs(arrayOf("saved" to saved)))
    }
}

/**
 * getOtp: the one-time code, delivered by SMS as for getSms. The component's two-factor OTP source
 * (provideTwoFactorOtp, MiscFactory's default) may be null: then the page gets the default error.
 */
class OtpPerformer(private val smsCodePerformer: SmsCodePerformer?) : CommandPerformer<Unit> {
    private var dataRepository: SlothDataRepository? = null

    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 {
        this.dataRepository = dataRepository
        return getOtp()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getOtp(): H1.c_2 = (smsCodePerformer as CommandPerformer<Any?>?)?.perform(checkNotNull(dataRepository), Unit)
        ?: H1.b_2(ErrorResult.Default)
}
