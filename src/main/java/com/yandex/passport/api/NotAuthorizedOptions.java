package com.yandex.passport.api;

/**
 * The host's options for the account-not-authorized screen; the SDK's AccountNotAuthorizedProperties holds them.
 */
public interface NotAuthorizedOptions {
}
