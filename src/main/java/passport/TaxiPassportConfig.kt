package passport

import app.env.ServiceEnv
import com.yandex.passport.internal.Environment

/**
 * The account SDK setup the app runs with: the SDK environment, the app id and whitelabel id it
 * names itself by, and the client properties (app name, whitelabel id, device maker and model)
 * it sends with its requests.
 */
class TaxiPassportConfig(
    @JvmField val environment: Environment,
    val appId: String,
    val whitelabelId: String?,
    val properties: Map<String, String?>,
) {
    /** The build's service environment: the production SDK environment, the app's package as its id. */
    constructor(buildCredentials: ServiceEnv) : this(Environment.PRODUCTION, buildCredentials.context.packageName, null, emptyMap())

    constructor(appName: String, whitelabelId: String?, manufacturer: String?, model: String?) : this(
        Environment.PRODUCTION,
        appName,
        whitelabelId,
        mapOf("app_name" to appName, "whitelabel_id" to whitelabelId, "manufacturer" to manufacturer, "model" to model),
    )

    val isProduction: Boolean get() = environment == Environment.PRODUCTION
}
