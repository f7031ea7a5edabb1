package com.yandex.passport.api;

/**
 * Client credentials as the host app hands them to the SDK; it declares no members.
 */
public interface ErrorState {
}
