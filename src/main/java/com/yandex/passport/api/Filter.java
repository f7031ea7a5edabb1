package com.yandex.passport.api;

/**
 * The host's view of an account filter; the SDK's AccountFilter is one.
 */
public interface Filter {
}
