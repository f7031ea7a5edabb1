package reporting

import app.account.credentials.CredentialsLoginProvider
import com.yandex.passport.internal.impl.PassportApiImpl
import com.yandex.passport.internal.impl.PassportIntentFactory

/**
 * The payment side's adapter over the account SDK (ProviderLambda kind 24 builds it from the host
 * API and that API's intent factory): what the payment OAuth token exchange and drop find as the
 * account SDK's presence (PassportLocator, SlothTask kind 28).
 */
class ReporterAdapter(
    @JvmField val passportApi: PassportApiImpl,
    @JvmField val intentFactory: PassportIntentFactory,
) : CredentialsLoginProvider
