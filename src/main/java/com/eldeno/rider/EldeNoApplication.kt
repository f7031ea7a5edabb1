/*
 * Application subclass that builds its ServiceEnv lazily, on first read of settings.
 */
package com.eldeno.rider

import app.base.BaseApplication
import app.env.ServiceEnv

open class EldeNoApplication : BaseApplication() {
    private val _settings = lazy { ServiceEnv(this) }

    val settings: ServiceEnv get() = _settings.value
}
