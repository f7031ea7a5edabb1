package com.yandex.passport.internal.network.backend.requests;

/**
 * The child account code's result reader (AuthorizationCodeResultTransformer) as ServiceProvider
 * makes it for the component.
 */
public final class ResultTransformer extends AuthorizationCodeResultTransformer {
}
