/*
 * Exposes SessionMethod's uid or clientCredentials as a zero-argument property reference bound to
 * a receiver, with selector choosing which one.
 */
package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.methods.SessionMethod
import kotlin.jvm.internal.PropertyReference0Impl

internal class SessionPropertyReference(
    private val selector: Int,
    receiver: Any?
) : PropertyReference0Impl(
    receiver,
    SessionMethod::class.java,
    if (selector != 1) "uid" else "clientCredentials",
    if (selector != 1) {
        "getUid()Lcom/yandex/passport/internal/entities/Uid;"
    } else {
        "getClientCredentials()Lcom/yandex/passport/internal/credentials/ClientCredentials;"
    },
    0
) {
    // Selector 0 yields uid; every other selector yields clientCredentials, which matches the name
    // passed up for selector 1.
    override fun get(): Any? {
        return when (selector) {
            0 -> (receiver as SessionMethod).uid

            else -> (receiver as SessionMethod).clientCredentials
        }
    }
}
