package com.yandex.passport.internal.network.backend.transformers;

/**
 * A backend answer that carries a token.
 */
public interface TokenResponse {
    String getToken();
}
