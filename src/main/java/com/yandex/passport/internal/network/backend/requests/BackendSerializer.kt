package com.yandex.passport.internal.network.backend.requests

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** One entry of the backends config answer ([BackendsResult.backends]): a backend host, as text. */
object BackendSerializer : KSerializer<String> by String.serializer() {
    @JvmField
    val instance: KSerializer<String> = this
}
