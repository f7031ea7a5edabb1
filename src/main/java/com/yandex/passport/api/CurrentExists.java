package com.yandex.passport.api;

/**
 * The host's options for deleting an account; the SDK's DeleteAccountProperties holds them.
 */
public interface CurrentExists {
}
