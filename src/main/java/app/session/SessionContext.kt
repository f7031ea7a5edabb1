package app.session

import passport.TaxiPassportConfig

/**
 * The web app's session: the host its pages and auth cookies live on (the production or the test
 * web app, by the account SDK environment), the SDK config, and the client's environment settings.
 */
class SessionContext(
    val spinnerFactory: Any?,
    @JvmField val passportConfig: TaxiPassportConfig,
    @JvmField val clientEnvironment: Any,
) {
    fun host(): String = if (passportConfig.isProduction) "webapp.example" else "webapp-test.example"

    fun getBaseUrl(): String = "https://" + host()

    fun clientId(): String = passportConfig.appId
}
