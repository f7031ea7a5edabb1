package com.yandex.passport.api;

/**
 * The sign-in-by-QR screen's options as the host hands them to the SDK; the SDK's own
 * AuthByQrProperties is the one implementation.
 */
public interface PassportApiProperties {
}
