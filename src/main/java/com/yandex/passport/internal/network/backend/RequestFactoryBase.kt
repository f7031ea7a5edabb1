package com.yandex.passport.internal.network.backend

import okhttp3.Request

/**
 * Builds the HTTP request of one backend call from its params; R is the type the call's answer
 * is read into.
 */
interface RequestFactoryBase<P, R> {
    suspend fun create(params: P): Request
}
