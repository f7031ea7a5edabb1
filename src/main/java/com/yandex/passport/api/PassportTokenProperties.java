package com.yandex.passport.api;

/**
 * The host's token options of a login; the SDK copies them into its TokenProperties.
 */
public interface PassportTokenProperties {
    boolean clientId();

    boolean clientSecret();

    boolean scope();

    boolean tokenType();

    String expiresIn();

    boolean redirectUri();
}
