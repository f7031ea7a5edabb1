package com.yandex.passport.common.network;

import ka.Serializable2;

/**
 * Base of OkResult and ErrorResult; serialization goes through ResponseSelectorSerializer.
 */
@Serializable2(with = ResponseSelectorSerializer.class)
public abstract class NetworkResult<T, E extends ErrorResponse> {
    public static final NetworkResultCompanion Companion = new NetworkResultCompanion();
}
