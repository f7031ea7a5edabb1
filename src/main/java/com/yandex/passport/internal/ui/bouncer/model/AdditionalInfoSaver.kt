package com.yandex.passport.internal.ui.bouncer.model

/**
 * Keeps the additional info the web login last sent, so the account result that follows carries
 * it to the host.
 */
class AdditionalInfoSaver {
    @JvmField
    var additionalInfo: String? = null
}
