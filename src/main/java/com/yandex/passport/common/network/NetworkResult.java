/*
 * Common base of OkResult and ErrorResult; its serializer is the ResponseSelectorSerializer that
 * the companion creates.
 */
package com.yandex.passport.common.network;

import kotlinx.serialization.Serializable;

@Serializable(with = ResponseSelectorSerializer.class)
public abstract class NetworkResult<T, E extends ErrorResponse> {
    public static final NetworkResultCompanion Companion = new NetworkResultCompanion();
}
