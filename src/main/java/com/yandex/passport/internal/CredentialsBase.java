package com.yandex.passport.internal;

/**
 * A client id and secret the SDK signs its requests with; it declares no members.
 */
public interface CredentialsBase {
}
